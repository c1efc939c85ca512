/*
 * Lists pickup shops near a given location and returns the one the user taps. onCreate reads the
 * sell and group identifiers and the coordinates from the launching intent, then builds the title
 * bar, the pull-to-refresh layout and a single-type adapter before calling loadData. loadData
 * posts the coordinates plus either group or product parameters and hands each page of rows to the
 * adapter. The pull listeners move m_PageNumber before calling loadData, and a server error code
 * moves it back. A tapped row is broadcast as a Parcelable and the activity finishes.
 */
package com.app.shouye.address;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.AActivityAddressShopBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.PickupShopListBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.leaf.library.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopAddressActivity extends BaseFragmentActivity {
    /**
     * Last successful response; its total is compared with the adapter's item count to decide
     * whether a pull fetches another page, and null means nothing has loaded yet.
     */
    private PickupShopListBean m_IndexProductsBean = null;
    private AActivityAddressShopBinding mBinding = null;
    private MyBaseMultiItemAdapter mAdapter = null;
    private String m_order_field = "";
    private String m_order_sort = "";
    /**
     * One-based page index handed to setMyData with each result, so page 1 starts the list and
     * later pages go to the adapter as further pages.
     */
    private int m_PageNumber = 1;
    /**
     * Both coordinates default to 0.0 when the intent lacks them, and loadData treats a zero in
     * either as no location.
     */
    private double m_longitude = 0;
    private double m_latitude = 0;
    private String m_sell_id = "";
    private int m_group_id = 0;
    private int m_group_num = 0;

    @Override
    protected void onDestroy() {
        // Drops the references to the binding, adapter and last response once the activity is
        // destroyed.
        super.onDestroy();
        m_IndexProductsBean = null;
        mBinding = null;
        mAdapter = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            m_sell_id = getIntent().getStringExtra("sell_id");
            m_group_id = getIntent().getIntExtra("group_id", 0);
            m_group_num = getIntent().getIntExtra("group_num", 0);
            m_longitude = getIntent().getDoubleExtra("longitude", 0.0);
            m_latitude = getIntent().getDoubleExtra("latitude", 0.0);
        }
        {
            mBinding = AActivityAddressShopBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
            setM_VstubProxy_error(mBinding.netError);
            TitleViewNoneBinding title = TitleViewNoneBinding.bind(mBinding.getRoot());
            StatusBarUtil.setColor(this, Color.parseColor("#13d167"));
            title.title.setText("选择提货门店");
            title.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            mBinding.refreshLoadmoreLayout.setType(SpringView.Type.FOLLOW);
            mBinding.refreshLoadmoreLayout.setHeader(new DefaultHeader(getActivity()));
            mBinding.refreshLoadmoreLayout.setFooter(new DefaultFooter(getActivity()));
            mBinding.refreshLoadmoreLayout.setListener(new SpringView.OnFreshListener() {
                @Override
                public void onRefresh() {
                    // Once a response exists, pulling down fetches the next page while items
                    // remain below the reported total, and otherwise only closes the spinner.
                    // Example: 20 items shown of a total of 35 moves the page from 2 to 3. Before
                    // any response, it restarts from page 1.
                    if (m_IndexProductsBean != null) {
                        if (mAdapter.getItemCount() < m_IndexProductsBean.total) {
                            m_PageNumber += 1;
                            loadData();
                        } else {
                            mBinding.refreshLoadmoreLayout.onFinishFreshAndLoad();
                        }
                    } else {
                        m_PageNumber = 1;
                        loadData();
                    }
                }

                @Override
                public void onLoadmore() {
                    m_PageNumber += 1;
                    loadData();
                }
            });
        }
        {
            mAdapter = new MyBaseMultiItemAdapter<PickupShopListBean.RowsBean>(null, R.layout.a_empty_products_view) {
                @Override
                public void initMyBaseMultiItemAdapter() {
                    {
                        // Every row maps to view type 1, which ShopAddressRecyclerViewAdapter
                        // creates and binds.
                        addItemType(1, new ShopAddressRecyclerViewAdapter());
                        onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<PickupShopListBean.RowsBean>() {
                            @Override
                            public int onItemViewType(int position, @NonNull List<? extends PickupShopListBean.RowsBean> list) {
                                return 1;
                            }
                        });
                    }
                    {
                        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PickupShopListBean.RowsBean>() {
                            @Override
                            public void onClick(@NonNull BaseQuickAdapter<PickupShopListBean.RowsBean, ?> adapter, @NonNull View view, int position) {
                                // The chosen row is broadcast under the action "teafight.shop"
                                // with the key "shopdata", and the activity then closes, so the
                                // receiver gets the selection.
                                PickupShopListBean.RowsBean shopdata = adapter.getItem(position);
                                Bundle message = new Bundle();
                                message.putParcelable("shopdata", shopdata);
                                DoSendBroadcast("teafight.shop", message);
                                finish();
                            }
                        });
                    }
                }
            };
        }
        {
            // A staggered grid with one vertical span lays the shops out as a single column.
            mBinding.rcyGood.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            mBinding.rcyGood.setAdapter(mAdapter);
            loadData();
        }
    }

    private void loadData() {
        // Without both coordinates no request is sent; page 1 is set to null data instead.
        if (m_longitude == 0 || m_latitude == 0) {
            mAdapter.setMyData(1, null);
            return;
        }
        // The load dialog appears only for the first page, so paging does not cover the list.
        if (m_PageNumber == 1) {
            showLoadDialog();
        }
        Map<String, String> request = new HashMap<String, String>();
        request.put("longitude", String.valueOf(m_longitude));
        request.put("latitude", String.valueOf(m_latitude));
        // A nonzero group_id sends group_id and group_num. When it is 0, the sell_id extra is sent
        // as products instead.
        if (m_group_id != 0) {
            request.put("group_id", m_group_id + "");
            request.put("group_num", m_group_num + "");
        } else {
            request.put("products", m_sell_id);
        }
        // The anonymous TypeToken subclass keeps the full generic type
        // HttpResult<PickupShopListBean>, which erasure would otherwise lose, so the response can
        // be parsed into it.
        Type type = new TypeToken<HttpResult<PickupShopListBean>>() {
        }.getType();
        MCHttp<PickupShopListBean> mcHttp = new MCHttp<PickupShopListBean>(type, HttpConstant.API_SHOP_SELECT, request, "选择提货点", true, null) {
            @Override
            protected void _onSuccess(PickupShopListBean data, String msg, String msgCode, Object object) {
                // The stored response supplies the total that the next pull compares against.
                m_IndexProductsBean = data;
                mAdapter.setMyData(m_PageNumber, data.rows);
                mBinding.refreshLoadmoreLayout.onFinishFreshAndLoad();
                OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int code, String msg, String extendedMsg, Object extendObj) {
                TipError("提货点列表:" + code + " " + msg);
                // Stepping back after a server error makes the next pull retry the same page.
                // Example: page 3 fails, the page returns to 2, and the next load more asks for 3
                // again.
                if (m_PageNumber > 1) m_PageNumber--;
                mBinding.refreshLoadmoreLayout.onFinishFreshAndLoad();
                OnHttpStatus(this, code, true);
            }

            @Override
            protected void _onError(int error, String msgCode, Object object) {
                TipError("提货点列表:" + error);
                // Each callback closes the refresh and load-more spinners so the layout does not
                // stay stuck in its loading state.
                mBinding.refreshLoadmoreLayout.onFinishFreshAndLoad();
                OnHttpStatus(this, error, true);
            }
        };
        mcHttp.Post();
        addMCHttp(mcHttp);
    }

    @Override
    public void OnCloseNetError() {
        // Dismissing the network-error view retries the request with the current page number.
        super.OnCloseNetError();
        loadData();
    }
}
