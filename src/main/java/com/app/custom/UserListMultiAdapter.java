/*
 * List adapter for UserDataBean rows with a single view type, 1, bound by UserItem1Provider.
 */
package com.app.custom;

import androidx.annotation.NonNull;

import com.app.custom.Beans.UserDataBean;
import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.List;

public class UserListMultiAdapter extends BaseMultiItemAdapter<UserDataBean> {

    public UserListMultiAdapter(List<UserDataBean> list) {
        super(list);
        addItemType(1, new UserItem1Provider());
        // Every position maps to type 1, so each row is drawn by the one registered provider.
        onItemViewType(new OnItemViewTypeListener<UserDataBean>() {
            @Override
            public int onItemViewType(int i, @NonNull List<? extends UserDataBean> list) {
                return 1;
            }
        });
    }

    public void ScrollToBotton() {

    }
}
