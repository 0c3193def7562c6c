/*
 * Declares the user-post operations: listing users by poster gender and order, sending or
 * modifying a post with an image, listing another user's posts, and listing users who responded to
 * a post. Paged queries take an int startNumber, and failures throw PostException.
 */
package com.elberix.android.post.service;

import android.content.Context;
import android.graphics.Bitmap;

import com.elberix.android.core.model.Result;
import com.elberix.android.home.bean.ZhaobanOrder;
import com.elberix.android.post.exception.PostException;
import com.elberix.android.post.model.Post;

public interface IUserPostService {
    public Result.UserListResult list(Context context, Integer posterGender, ZhaobanOrder order, int startNumber) throws PostException;

    public Post modifyPost(Context context, Post post, Bitmap image) throws PostException;

    public void sendPost(Context context, Post post, Bitmap image) throws PostException;

    public Result.PostListResult listPosts(Context context, long otherUid, int startNumber) throws PostException;

    public Result.UserListResult respUsers(Context context, long postId, int startNumber)
            throws PostException;
}
