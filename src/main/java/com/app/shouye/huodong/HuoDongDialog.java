/*
 * Full-screen dialog that fetches the prize-winner data once it is created. It then shows either a
 * won or a not-won image and a three-column grid of winner nicknames. onCreate inflates the
 * binding, registers the net-error view with the base class and then starts loadData. Every
 * response path reports back through OnHttpStatus, so the base dialog learns how the request
 * ended. When the base class closes its net-error view, OnCloseNetError runs loadData again. Each
 * retry therefore builds a new request and, on success with a user list, a new adapter.
 */
package com.app.shouye.huodong;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.ADialogHuodongBinding;
import com.app.shouye.Beans.ActivityPrize_usersBean;
import com.app.shouye.base.MyAppCompatDialog;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;

import java.lang.reflect.Type;
import java.util.List;

public class HuoDongDialog extends MyAppCompatDialog {

    /**
     * Set in onCreate before loadData runs; the request callbacks write to it, so a request must
     * not start before onCreate.
     */
    private ADialogHuodongBinding m_Binding;
    /**
     * Replaced by a new adapter on each successful response that carries a user list; it stays
     * null until then.
     */
    private MyBaseMultiItemAdapter mAdapter;


    /**
     * 构造函数
     *
     * @param activity
     */
    public HuoDongDialog(Activity activity) {
        super(activity, R.style.HuoDongDialogStyle);
    }


    /**
     * The argument is ignored; the call only shows the dialog, and Android runs onCreate on its
     * first show.
     */
    public void ShowType(int params) {
        show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_Binding = ADialogHuodongBinding.inflate(getLayoutInflater());
        setContentView(m_Binding.getRoot());
        // Registered before loadData starts the first request, so the base class already holds the
        // error view when a failure is reported.
        setM_VstubProxy_error(m_Binding.netError);
        // Set after setContentView so the window fills the screen instead of wrapping its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        m_Binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        loadData();
    }


    private void loadData(){
        Type type = new TypeToken<HttpResult<ActivityPrize_usersBean>>(){}.getType();
        MCHttp<ActivityPrize_usersBean> GetRequest = new MCHttp<ActivityPrize_usersBean>(type, HttpConstant.API_ACTIVITY_PRIZE_USERS, null, "中奖用户列表", true, null) {
            @Override
            protected void _onSuccess(ActivityPrize_usersBean data, String url, String msg, Object t) {
                if(data!=null) {
                    // is_prize selects the image: 0 shows the not-won image and 1 the won image;
                    // any other value leaves both visibilities as they were.
                    if(data.getIs_prize()==0){
                        m_Binding.imgWeizhongjiang.setVisibility(View.VISIBLE);
                        m_Binding.imgZhongjiang.setVisibility(View.INVISIBLE);
                    }else if(data.getIs_prize()==1){
                        m_Binding.imgWeizhongjiang.setVisibility(View.INVISIBLE);
                        m_Binding.imgZhongjiang.setVisibility(View.VISIBLE);
                    }
                    // With no user list, no adapter or layout manager is set and tvTip keeps the
                    // visibility it already had.
                    if(data.getUser_list()!=null) {
                        mAdapter = new MyBaseMultiItemAdapter<ActivityPrize_usersBean.UserListBean>(data.getUser_list()) {
                            @Override
                            public void initMyBaseMultiItemAdapter() {
                                addItemType(1, new HuoDongDialogItemProvider());

                                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<ActivityPrize_usersBean.UserListBean>() {
                                    @Override
                                    public int onItemViewType(int position, @NonNull List<? extends ActivityPrize_usersBean.UserListBean> allItems) {
                                        // Every position maps to type 1, so all rows use the
                                        // HuoDongDialogItemProvider registered above.
                                        return 1;
                                    }
                                });
                            }
                        };
                        m_Binding.tvTip.setVisibility(View.VISIBLE);
                        // Three vertical staggered columns; a new layout manager is set on each
                        // response that carries a user list.
                        m_Binding.rcyGood.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL));
                        m_Binding.rcyGood.setAdapter(mAdapter);
                    }
                }
                // Reported after the views are updated, and also when data is null.
                OnHttpStatus(this, 0,true);
            }
            @Override
            protected void _onCodeError(int code, String url, String msg, Object t) {
                TipError("中奖用户列表:"+code+" "+url);
                // The server's code is passed on to the base class; the error tip also names the
                // request URL.
                OnHttpStatus(this, code,true);
            }
            @Override
            protected void _onError(int code, String msg, Object t) {
                TipError("中奖用户列表"+code);
                OnHttpStatus(this, code,true);
            }


        };
        GetRequest.Get();
        // Registered with the base dialog after Get has been issued.
        addMCHttp(GetRequest);
    }

    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();
        // Runs after the base class closes the error view, so each retry starts a new request.
        loadData();
    }
}
