/*
 * Requests one page of ideas for a category and sort key from IdeaService.list and returns the
 * Result.IdeaListResult of Idea items to the GetDataTask base.
 */
package com.elberix.android.idea.task;

import android.content.Context;

import com.elberix.android.core.model.Result;
import com.elberix.android.core.widget.list.GetDataTask;
import com.elberix.android.core.widget.list.ElberixRefreshListView;
import com.elberix.android.idea.exception.IdeaException;
import com.elberix.android.idea.model.Idea;
import com.elberix.android.idea.service.IIdeaService;
import com.elberix.android.idea.service.impl.IdeaService;

public class IdeaListGetDataTask extends
		GetDataTask<Result.IdeaListResult, Idea> {

	public IdeaListGetDataTask(Context context,
			ElberixRefreshListView elberixRefreshListView) {
		super(context, elberixRefreshListView);
	}

	@Override
	protected Result.IdeaListResult doInBackground(Object... params) {
		long categoryId = (Long) params[0];
		// String.valueOf accepts any object: a null params[1] becomes the text "null", and a
		// non-String is sent as its toString().
		String orderBy = String.valueOf(params[1]);
		int page = (Integer) params[2];
		Result.IdeaListResult result = null;
		try {
			IIdeaService ideaService = new IdeaService();
			result = ideaService.list(context, categoryId, orderBy, page);
		} catch (IdeaException e) {

		}
		// This is null when the service threw IdeaException.
		return result;
	}

}
