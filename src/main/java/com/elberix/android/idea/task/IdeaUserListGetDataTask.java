/*
 * Loads one page of users tied to an idea, filtered by city and by an optional gender. On a
 * successful first page with a city set and no gender filter, it writes the returned count into a
 * header TextView. doInBackground stores its arguments in fields so that onPostExecute can test
 * the same request.
 */
package com.elberix.android.idea.task;

import android.content.Context;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.model.Result;
import com.elberix.android.core.widget.list.GetDataTask;
import com.elberix.android.core.widget.list.ElberixRefreshListView;
import com.elberix.android.idea.exception.IdeaException;
import com.elberix.android.idea.model.IdeaUser;
import com.elberix.android.idea.service.IIdeaService;
import com.elberix.android.idea.service.impl.IdeaService;

public class IdeaUserListGetDataTask extends
		GetDataTask<Result.IdeaUserListResult, IdeaUser> {

	private TextView ideaContentBegin;

	/**
	 * city, page and gender are overwritten by each doInBackground call and read afterwards by
	 * onPostExecute.
	 */
	private long city = 0;

	private int page = 1;

	private Integer gender = null;

	public IdeaUserListGetDataTask(Context context,
			ElberixRefreshListView elberixRefreshListView,
			TextView ideaContentBegin) {
		super(context, elberixRefreshListView);
		this.ideaContentBegin = ideaContentBegin;
	}

	@Override
	protected Result.IdeaUserListResult doInBackground(Object... params) {
		Result.IdeaUserListResult result = null;
		long ideaId = (Long) params[0];
		city = (Long) params[1];
		gender = (Integer) params[2];
		page = (Integer) params[3];
		try {
			IIdeaService ideaService = new IdeaService();
			result = ideaService.listIdeaUser(context, ideaId, city, gender,
					page);
		} catch (IdeaException e) {

		}
		return result;
	}

	@Override
	protected void onPostExecute(Result.IdeaUserListResult result) {
		super.onPostExecute(result);
		// The header is updated only for a successful first page with city above 0 and no gender
		// filter. For example, 12 users returned for city 5, page 1, gender null gives the string
		// formatted with 12. The count is the size of this page only, not a total.
		if (result != null && result.getSuccess() && city > 0 && page == 1
				&& gender == null) {
			ideaContentBegin.setText(context.getResources().getString(
					R.string.idea_users_content_begin_text,
					result.getResult().getList().size()));
		}
	}

}
