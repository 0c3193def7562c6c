/*
 * Lists one page of users through UserPostService.list, filtered by gender and sorted by a
 * ZhaobanOrder, and returns the Result.UserListResult to the GetDataTask base for display.
 */
package com.elberix.android.home.task;

import android.content.Context;

import com.elberix.android.core.model.Result;
import com.elberix.android.core.widget.list.GetDataTask;
import com.elberix.android.core.widget.list.ElberixRefreshListView;
import com.elberix.android.home.bean.ZhaobanOrder;
import com.elberix.android.passport.model.User;
import com.elberix.android.post.exception.PostException;
import com.elberix.android.post.service.IUserPostService;
import com.elberix.android.post.service.impl.UserPostService;

public class UserPostListGetDataTask extends GetDataTask<Result.UserListResult, User> {

    public UserPostListGetDataTask(Context context, ElberixRefreshListView elberixRefreshListView) {
        super(context, elberixRefreshListView);
    }

    @Override
    protected Result.UserListResult doInBackground(Object... params) {
        Result.UserListResult result = null;
        // gender stays boxed, so a null params[0] passes straight to the service. page in
        // params[2] is unboxed and must not be null.
        Integer gender = (Integer) params[0];
        ZhaobanOrder orderType = (ZhaobanOrder) params[1];
        int page = (Integer) params[2];
        try {
            IUserPostService userPostService = new UserPostService();
            result = userPostService.list(context, gender, orderType, page);
        } catch (PostException e) {
        }
        // Returns null if list threw PostException.
        return result;
    }

}
