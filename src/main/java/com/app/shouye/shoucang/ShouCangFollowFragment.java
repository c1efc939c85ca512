/*
 * Shows the user's favourited products in a paged, one-column list, with tabs that filter by type.
 * loadData sends a GET with the current tab type and page number. Its success callback stores the
 * response and passes the rows to the adapter through setMyData, which receives the page number
 * along with them. Pull-up loads the next page while the adapter holds fewer items than the
 * reported total. Tab changes, resume and closing the network-error view all restart from page 1.
 * The unfollow button posts a removal request and drops that row from the adapter on success.
 */
package com.app.shouye.shoucang;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.AShoucangFollowFragmentBinding;
import com.app.fragment.BaseFragment;
import com.app.shouye.Beans.RowsBean;
import com.app.shouye.Beans.User_collectsBean;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.shop.GoodsDetailActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.Utils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShouCangFollowFragment extends BaseFragment{

    private AShoucangFollowFragmentBinding mBinding = null;//视图绑定
    /**
     * Holds the last successful list response. Its total is what load-more compares against, and
     * null means no page has loaded yet.
     */
    private User_collectsBean m_User_collectsBean = null;//请求网络后的返回序列化值，其中有列表
    private MyBaseMultiItemAdapter m_RecyclerViewAdpter = null;
    /**
     * One-based page number sent with the next request. The error callbacks step it back so a
     * failed page is asked for again.
     */
    private int m_PageNumber = 1;// 记录当前页
    /**
     * Filter sent as the request's type value: empty for the all tab, and "1", "2" or "3" for the
     * other three tabs.
     */
    private String mType = "";

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releasing these references lets the view, adapter and last response be collected once
        // the fragment is destroyed.
        mBinding = null;
        m_User_collectsBean = null;
        m_RecyclerViewAdpter = null;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = AShoucangFollowFragmentBinding.inflate(inflater, container, false);
        setM_VstubProxy_error(mBinding.netError);//网络错误页面

        //----------------------------------刷新UI -------------------------------
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind));//加载更多动画
        // Only pull-up paging is offered here. Reloading from the start happens through tabs,
        // resume and the error view instead.
        mBinding.refreshLayout.setEnableRefresh(false);//设置禁止下拉
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With a response present, the next page is requested only while the list is short
                // of the total: 20 shown of 45 moves the page from 1 to 2. When the counts meet,
                // the footer switches to no-more-data. Without any response yet, it retries from
                // page 1.
                if (m_User_collectsBean != null) {//结果有效
                    if (m_RecyclerViewAdpter.getItemCount() < m_User_collectsBean.getTotal()) {
                        m_PageNumber++;
                        loadData();
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    }
                } else {
                    m_PageNumber = 1;
                    loadData();
                    refreshLayout.finishLoadMore();
                }
            }
        });

        mBinding.tabsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab sets its type value, empties the list and restarts from page 1, so rows
                // of the old filter never mix with the new ones. The adapter is created after this
                // listener is set, hence the null checks.
                if (R.id.tab_all == checkedId) {
                    mType = "";
                    if(m_RecyclerViewAdpter != null)m_RecyclerViewAdpter.submitList(null);//相当跳清空数据
                    m_PageNumber = 1;
                    loadData();
                }else if (R.id.tab_discount == checkedId) {
                    mType = "1";
                    if(m_RecyclerViewAdpter != null)m_RecyclerViewAdpter.submitList(null);//相当跳清空数据
                    m_PageNumber = 1;
                    loadData();
                }else if (R.id.tab_sale == checkedId) {
                    mType = "2";
                    if(m_RecyclerViewAdpter != null)m_RecyclerViewAdpter.submitList(null);//相当跳清空数据
                    m_PageNumber = 1;
                    loadData();
                }else if (R.id.tab_invalid == checkedId) {
                    mType = "3";
                    if(m_RecyclerViewAdpter != null)m_RecyclerViewAdpter.submitList(null);//相当跳清空数据
                    m_PageNumber = 1;
                    loadData();
                }
            }
        });
        //----------------------------------刷新UI -------------------------------


        //-----------------------------------设置列表项----------------------------
        //1、列表项可以传入实体类的列表，
        //2、adpater为完全没有数据没有布局出现的时候，先充填的空布局，为了方便维护将布局写到了xml里面

        m_RecyclerViewAdpter = new MyBaseMultiItemAdapter<RowsBean>(null,R.layout.a_empty_products_view) {
            @Override
            public void initMyBaseMultiItemAdapter() {
                addItemType(0x01, new ShouCangItemProvider());
                onItemViewType(new OnItemViewTypeListener<RowsBean>() {
                    @Override
                    public int onItemViewType(int position, @NonNull List<? extends RowsBean> list) {
                        return 0x01;
                    }
                });
            }
        };
        // A staggered grid with a single span lays the rows out as a plain vertical list.
        mBinding.followList.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));//设置为网格列表项，1列
        mBinding.followList.setAdapter(m_RecyclerViewAdpter);//绑定列表适配器

        //点击监听示例
         m_RecyclerViewAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {//单击
             @Override
             public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                 // Opens the product detail page, passing the product id as a string and
                 // DetialType "0".
                 RowsBean item = (RowsBean)baseQuickAdapter.getItem(i);
                 Intent intent  = new Intent(getActivity(), GoodsDetailActivity.class);
                 intent.putExtra("id",String.valueOf(item.getProduct_id()));
                 intent.putExtra("DetialType","0");
                 startActivity(intent);
             }
         });
        m_RecyclerViewAdpter.addOnItemChildClickListener(R.id.btn_unfollow, new BaseQuickAdapter.OnItemChildClickListener<RowsBean>() {//单击
            @Override
            public void onItemClick(BaseQuickAdapter<RowsBean, ?> baseQuickAdapter, View view, int i) {
                // Posts the product id to the collect-destroy endpoint. On success the row at the
                // clicked position is removed locally rather than reloading the list. Like every
                // request here, it is registered through addMCHttp.
                showLoadDialog();
                RowsBean item = baseQuickAdapter.getItem(i);//当前商品
                Map<String, Object> params = new HashMap<>();
                params.put("product_id", String.valueOf(item.getProduct_id()));

		//创建请求类
                MCHttp<Object> http = new MCHttp<Object>(null, HttpConstant.API_USER_COLLECTS_DESTROY, params,"取消收藏",true,null) {
                    @Override
                    // 成功回调
                    protected void _onSuccess( Object data,String msg,String code,Object obj) {
                        Utils.BaseTipByType(1,"成功");
                        m_RecyclerViewAdpter.removeAt(i);
                        OnHttpStatus(this,0,true);
                    }

                    @Override
                    protected void _onCodeError(int code,String msg,String url,Object obj) {
                        TipError("取消收藏:"+code+" "+msg);
                        OnHttpStatus(this,code,true);
                    }

                    @Override
                    protected void _onError(int code, String msg, Object obj) {
                        TipError("取消收藏"+code);
                        OnHttpStatus(this,code,true);
                    }
                };
                http.Post();//执行请求,选择请求方式
                addMCHttp(http);
            }
        });
        //列表项中的子视图进行事件监听示例
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to a visible fragment reloads from the first page using the current tab type.
        if(!isHidden()) { m_PageNumber = 1; loadData(); }//未隐藏时加载数据
    }
    public void loadData() {
        // Only a first-page load clears the no-more-data state and shows the loading dialog. Later
        // pages rely on the footer animation instead.
        if (m_PageNumber == 1){
            mBinding.refreshLayout.resetNoMoreData();//恢复没有更多数据的原始状态
            showLoadDialog();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", mType);
        // The id value is always sent empty, and the page number is sent as a string.
        params.put("id", "");
        params.put("page", ""+m_PageNumber);
        // The TypeToken keeps the full generic type HttpResult<User_collectsBean>, so the response
        // body can be parsed into it.
        Type type = new TypeToken<HttpResult<User_collectsBean>>(){}.getType();//这里填写的序列化的类，必须要带上HttpResult<>
        //创建请求类
        MCHttp http = new MCHttp<User_collectsBean>(type, HttpConstant.API_USER_COLLECTS, params, "用户收藏商品列表", true, null) {
            @Override
            // 成功回调
            protected void _onSuccess(User_collectsBean t,String msg,String code,Object obj) {
                // A null body leaves the previous response and the list as they were, but the
                // loading state is still closed.
                if (t != null) {
                    m_User_collectsBean = t;
                    if(m_RecyclerViewAdpter != null)m_RecyclerViewAdpter.setMyData(m_PageNumber,m_User_collectsBean.getRows());//设置数据
                }

                OnHttpStatus(this,0,true);// 关闭提示或错误视图

            }

            @Override
            protected void _onCodeError(int code,String msg,String url,Object obj) {
                TipError("用户收藏商品列表:"+code+" "+msg);
                // Stepping back means the next pull-up asks for the same page again. For example,
                // a failure while loading page 3 leaves the counter at 2, so the retry sends 3.
                // The counter never drops below 1.
                if (m_PageNumber > 1) m_PageNumber--;
                OnHttpStatus(this,code,true);
            }

            @Override
            protected void _onError(int code,String msg,Object obj) {
                TipError("用户收藏商品列表"+code);
                if (m_PageNumber > 1) m_PageNumber--;
                OnHttpStatus(this,code,true);
            }
        };
        http.Get();//'执行请求,选择请求方式
        addMCHttp(http);
    }
    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();
        m_PageNumber = 1;
        loadData();

    }
}
