/*
 * Drives two shared UI actions with a logged-in account whose profile is complete. The charge
 * screen's title-right button must start the browser on the gold history page. A dialog described
 * by the server must show its text and one row per button, and its "closepopup" button must close
 * it. Both tests wait on the main looper through the helpers they inherit, because the screens
 * react on later looper turns.
 */
package com.dalretec.rabbitapp;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.apppublicmodule.span.ChatHintDialogFactory;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.rabbitapp.dialog.ErrorCode207Dialog;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.web.BrowserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UiActionsTest extends StartTestBase {

    @Test
    public void sharedModulePageOpensInTheBrowser() throws Exception {
        loggedIn("13800000093", "secret1", true);
        ChargeCoinActivity charge = Robolectric.setupActivity(ChargeCoinActivity.class);
        // The title's right-hand button is the one that opens the gold history page.
        charge.findViewById(R.id.tv_title_right).performClick();

        Intent browser = nextStarted();
        assertTrue(starts(browser, BrowserActivity.class));
        // The page address travels in the EXTRA_URL extra of the browser intent.
        assertEquals("https://pay.app.example/history.php?type=gold", browser.getStringExtra(BrowserActivity.EXTRA_URL));
    }

    @Test
    public void serverDialogShowsItsButtonsAndClosesOnClosePopup() throws Exception {
        loggedIn("13800000094", "secret1", true);
        final MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ErrorDialogInfo info = new ErrorDialogInfo();
        info.content = "Charge before you speak here";
        info.buttons = Arrays.asList(button("Charge", "mimilive://payment"), button("Later", "closepopup"));
        // The dialog is shown through the factory's UI actions, not by building ErrorCode207Dialog
        // directly.
        ChatHintDialogFactory.getUiActions().showErrorDialog(main, info);   // as the team chat does
        waitUntil(() -> dialog(main) != null);

        View view = dialog(main).getDialog().getWindow().getDecorView();
        assertEquals("Charge before you speak here", ((TextView) view.findViewById(R.id.tv_content)).getText().toString());
        ViewGroup options = view.findViewById(R.id.ll_option);
        assertEquals(2, options.getChildCount());
        // The second button carries the "closepopup" tag, so clicking it must close the dialog
        // rather than open a link.
        options.getChildAt(1).performClick();
        waitUntil(() -> dialog(main) == null);
    }

    /**
     * Returns the first ErrorCode207Dialog still added to the activity, or null once it is gone,
     * so a test can wait for it to appear and then to disappear.
     */
    private static ErrorCode207Dialog dialog(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ErrorCode207Dialog && fragment.isAdded()) {
                return (ErrorCode207Dialog) fragment;
            }
        }
        return null;
    }

    private static ButtonInfo button(String text, String tag) {
        ButtonInfo button = new ButtonInfo();
        button.text = text;
        button.tag = tag;
        return button;
    }
}
