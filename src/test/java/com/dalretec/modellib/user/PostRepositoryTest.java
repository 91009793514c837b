/*
 * Adds a post with one picture, then checks that it heads the "new" list and that a like shows as
 * praised in its detail.
 */
package com.dalretec.modellib.user;

import com.dalretec.modellib.data.model.dynamic.BlogList;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PostRepositoryTest extends BackendTestBase {

    @Test
    public void addedPostLeadsTheListAndAPraiseShowsInItsDetail() {
        signIn("13800000031");
        // The post carries one picture URL, which the detail is expected to list as its only
        // picture.
        ApiCalls.addBlog("First post", "https://cdn.example/a.png", "", 0).blockingGet();

        BlogList list = ApiCalls.fetchDynamicPage("new", 0, 20).blockingFirst();
        DynamicModel post = list.blogs.get(0);
        assertEquals("First post", post.description);

        ApiCalls.likeDynamic(post.blogId).blockingGet();
        DynamicModel detail = ApiCalls.getDynamicInfo(post.blogId).blockingGet().blog;
        assertEquals(1, detail.praised);
        assertEquals(1, detail.pictureList.size());
    }
}
