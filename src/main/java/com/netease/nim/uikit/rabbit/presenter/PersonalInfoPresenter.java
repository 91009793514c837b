package com.netease.nim.uikit.rabbit.presenter;

import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.UserRepository;
import com.netease.nim.uikit.rabbit.mvpview.PersonalInfoMvpView;
import com.pingan.baselibs.base.mvp.presenter.RxPresenter;

import io.reactivex.Single;

/**
 * The profile card's requests: the user's profile, follow and unfollow, and the staff's mute
 * (in the room) and ban (of the account) with their undoing.
 */
public class PersonalInfoPresenter extends RxPresenter<PersonalInfoMvpView> {

    public PersonalInfoPresenter(PersonalInfoMvpView view) {
        super(view);
    }

    /** The message the card was opened from changes nothing in the profile asked for. */
    public void loadUserInfo(String userId, String messageId) {
        UserRepository.fetchUserInfo(userId).subscribe(new HttpCallback<UserInfo2>() {
            @Override
            public void onSuccess(UserInfo2 userInfo) {
                // The view may be gone when the reply arrives. The result is then dropped.
                if (mView != null) {
                    mView.loadUserInfoSuccess(userInfo);
                }
            }

            @Override
            public void onError(String errMsg) {
                // Errors, too, reach the view only while it is attached.
                tip(errMsg);
            }
        });
    }

    public void follow(String userId) {
        request(UserRepository.addFollow(userId), new Runnable() {
            @Override
            public void run() {
                mView.followSuccess();
            }
        });
    }

    public void unFollow(String userId) {
        request(UserRepository.removeFollow(userId), new Runnable() {
            @Override
            public void run() {
                mView.unFollowSuccess();
            }
        });
    }

    /** Mutes the user in the room (freezeRoomAction). */
    public void forbidMsg(String userId, int scene, String roomId) {
        // Muting takes the scene and the room. Lifting the mute takes no scene.
        request(ApiCalls.freezeRoomAction(userId, scene, roomId), new Runnable() {
            @Override
            public void run() {
                mView.forbidMsgSuccess();
            }
        });
    }

    /** Lifts the mute in the room the message came from (unfreezeRoomAction). */
    public void unForbidMsg(String userId, String roomId) {
        request(ApiCalls.unfreezeRoomAction(userId, roomId), new Runnable() {
            @Override
            public void run() {
                mView.unForbidMsgSuccess();
            }
        });
    }

    /** Bans the account (freezeUser). */
    public void forbidAccount(String userId, int scene, String roomId) {
        // The ban is sent with the scene and the room it was made from. Lifting it needs only the
        // user.
        request(ApiCalls.freezeUser(userId, scene, roomId), new Runnable() {
            @Override
            public void run() {
                mView.forbidAccountSuccess();
            }
        });
    }

    /** Lifts the ban (unfreezeUser). */
    public void unForbidAccount(String userId) {
        request(ApiCalls.unfreezeUser(userId), new Runnable() {
            @Override
            public void run() {
                mView.unForbidAccountSuccess();
            }
        });
    }

    /** Runs the request; its success reaches the view through the callback, its error as a tip. */
    private void request(Single<BaseResponse> single, final Runnable onSuccess) {
        // Every call starts its own request, so two taps send two requests.
        single.subscribe(new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The view is checked here, which lets each success callback use mView directly.
                if (mView != null) {
                    onSuccess.run();
                }
            }

            @Override
            public void onError(String errMsg) {
                tip(errMsg);
            }
        });
    }

    /**
     * A tip arriving after the view is detached is dropped.
     */
    private void tip(String msg) {
        if (mView != null) {
            mView.onTipMsg(msg);
        }
    }
}
