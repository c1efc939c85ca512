/*
 * Shows the user's shipping addresses from the server and lets them add, edit and delete entries;
 * it can also act as an address picker. onCreate reads the "requestaddressid" extra, builds the
 * views, wires the row child-click handlers and then calls loadData. A successful GET replaces
 * m_Data, moves the default address to the top, records it in DataUtils and hands the list to the
 * adapter. Delete sends the row's id, and on success removes that row and clears any DataUtils
 * default or chosen address that matched it. The add and edit screens go through the base
 * launcher, and OnBaseActivityResult reloads the list when they report a saved edit.
 */
package com.app.shouye.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.databinding.AActivityAddressBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.Beans.AddressBean;
import com.app.shouye.DataUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressActivity extends BaseFragmentActivity {
    private AActivityAddressBinding mBinding = null;
    private AddressRecyclerViewAdapter m_Adpter = null;
    /**
     * Backing list for the adapter; loadData replaces it with each server response, so delete
     * positions index into the most recent loaded list.
     */
    private List<AddressBean> m_Data = new ArrayList();
    /**
     * Picker mode: when true, tapping a row returns that address to the caller instead of opening
     * it for editing.
     */
    private boolean m_RequestAddress = false;
    /**
     * Index of the row whose delete request is in flight, read back in the success callback once
     * the server replies.
     */
    private int m_Position = 0;
    /**
     * Limits the automatic jump to the add screen to the first load that comes back empty.
     */
    private boolean m_bFirstIn = true;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mBinding = null;
        this.m_Adpter = null;
        this.m_Data = null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without the extra the flag defaults to false, so a plain launch opens in manage mode.
        this.m_RequestAddress = getIntent().getBooleanExtra("requestaddressid", false);
        AActivityAddressBinding inflate = AActivityAddressBinding.inflate(getLayoutInflater());
        this.mBinding = inflate;
        setContentView(inflate.getRoot());
        setM_VstubProxy_error(this.mBinding.netError);
        // The title bar is bound from the same root view rather than inflated on its own.
        TitleViewNoneBinding bind = TitleViewNoneBinding.bind(this.mBinding.getRoot());
        setActionBarPositionAndColor(this, bind.tou);
        bind.title.setText("我的收货地址");
        bind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressActivity.this.finish();
            }
        });
        this.mBinding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing null leaves out the "data" extra, so AddressAddActivity opens with no
                // address to edit.
                AddressActivity.this.gotoAddressAddActivity(null);
            }
        });
        AddressRecyclerViewAdapter addressRecyclerViewAdapter = new AddressRecyclerViewAdapter();
        this.m_Adpter = addressRecyclerViewAdapter;
        addressRecyclerViewAdapter.addOnItemChildClickListener(R.id.cell, new BaseQuickAdapter.OnItemChildClickListener<AddressBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<AddressBean, ?> baseQuickAdapter, View view, int i) {
                AddressBean item = baseQuickAdapter.getItem(i);
                // When opened to pick an address, return the choice to the caller
                if (AddressActivity.this.m_RequestAddress) {
                    // The choice travels through DataUtils' shared state rather than the result
                    // Intent, which carries no extras.
                    DataUtils.setChooseAddress(item);
                    Intent intent = new Intent();
                    AddressActivity.this.setResult(DataUtils.RESULT_ADDRESS, intent);
                    AddressActivity.this.finish();
                    return;
                }
                AddressActivity.this.gotoAddressAddActivity(item);
            }
        });
        this.m_Adpter.addOnItemChildClickListener(R.id.btn_edit, new BaseQuickAdapter.OnItemChildClickListener<AddressBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<AddressBean, ?> baseQuickAdapter, View view, int i) {
                AddressActivity.this.gotoAddressAddActivity(baseQuickAdapter.getItem(i));
            }
        });
        this.m_Adpter.addOnItemChildClickListener(R.id.btn_delete, new BaseQuickAdapter.OnItemChildClickListener<AddressBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<AddressBean, ?> baseQuickAdapter, View view, int i) {
                AddressActivity.this.showLoadDialog();
                AddressBean item = baseQuickAdapter.getItem(i);
                // Saved here because the success callback runs later and has no other way to know
                // which row was removed.
                AddressActivity.this.m_Position = i;
                Map hashMap = new HashMap();
                hashMap.put("id", item.getId() + "");
                // No response type is given; the success path never reads the returned body.
                MCHttp<Object> mCHttp = new MCHttp<Object>(null, HttpConstant.API_USER_ADDRESS_DESTROY, hashMap, "删除收货地址", true, null) {
                    @Override
                    protected void _onSuccess(Object obj, String str, String str2, Object obj2) {
                        AddressActivity.this.mBinding.recyclerview.closeMenu();
                        // Both checks read m_Data at m_Position, so they must run before the row
                        // is removed. For example, deleting id 7 while the chosen address is id 7
                        // clears the chosen address; if the chosen address is id 3, it is left
                        // unchanged.
                        if (!(DataUtils.getChooseAddress() == null || AddressActivity.this.m_Data.get(AddressActivity.this.m_Position).getId() != DataUtils.getChooseAddress().getId())) {
                            DataUtils.setChooseAddress(null);
                        }
                        if (!(DataUtils.getDefaultAddress() == null || AddressActivity.this.m_Data.get(AddressActivity.this.m_Position).getId() != DataUtils.getDefaultAddress().getId())) {
                            DataUtils.setDefaultAddress(null);
                        }
                        // Only the single removed position is reported to the adapter, so the rows
                        // below it move up without rebinding the whole list.
                        AddressActivity.this.m_Data.remove(AddressActivity.this.m_Position);
                        AddressActivity.this.m_Adpter.notifyItemRemoved(AddressActivity.this.m_Position);
                        // Once the last row is deleted, the empty view is shown and
                        // the list is hidden, matching what an empty load shows.
                        if (AddressActivity.this.m_Adpter.getItemCount() == 0) {
                            AddressActivity.this.mBinding.Empty.setVisibility(View.VISIBLE);
                            AddressActivity.this.mBinding.springView.setVisibility(View.GONE);
                        }
                        Utils.BaseTipByType(1, "删除成功");
                        // Each callback reports its result code to the base activity, passing 0 on
                        // success.
                        AddressActivity.this.OnHttpStatus(this, 0, true);
                    }

                    @Override
                    protected void _onCodeError(int i, String str, String str2, Object obj) {
                        AddressActivity.this.TipError("删除收货地址:" + i + " " + str);
                        AddressActivity.this.OnHttpStatus(this, i, true);
                    }

                    @Override
                    protected void _onError(int i, String str, Object obj) {
                        AddressActivity.this.TipError("删除收货地址" + i);
                        AddressActivity.this.OnHttpStatus(this, i, true);
                    }
                };
                mCHttp.Post();
                // The request is registered with the activity after it is started.
                AddressActivity.this.addMCHttp(mCHttp);
            }
        });
        this.mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.mBinding.recyclerview.setAdapter(this.m_Adpter);
        this.mBinding.springView.setType(SpringView.Type.FOLLOW);
        loadData();
    }

    /**
     * Launches through the base launcher, so the result comes back through OnBaseActivityResult.
     */
    private void gotoAddressAddActivity(AddressBean addressBean) {
        Intent intent = new Intent(getActivity(), AddressAddActivity.class);
        if (addressBean != null) {
            intent.putExtra("data", addressBean);
        }
        getBaseLauncher().launch(intent);
    }

    // Moves the default address to the top and stores it as default and chosen address
    private void sortAndCheckDefaultData() {
        if (this.m_Data != null) {
            for (int i = 0; i < this.m_Data.size(); i++) {
                // Only the first row with is_default == 1 is used. For example, [A(0), B(0), C(1)]
                // swaps positions 2 and 0 and becomes [C, B, A]; the former top row moves to the
                // default row's old slot rather than shifting down.
                if (this.m_Data.get(i).getIs_default() == 1) {
                    DataUtils.setDefaultAddress(this.m_Data.get(i));
                    DataUtils.setChooseAddress(this.m_Data.get(i));
                    Collections.swap(this.m_Data, i, 0);
                    return;
                }
            }
        }
        // Reached when no row is marked default or the list is null; this clears the stored
        // default, but the chosen address is left as it was.
        DataUtils.setDefaultAddress(null);
    }

    private void loadData() {
        showLoadDialog();
        // The anonymous TypeToken subclass keeps the full generic type
        // HttpResult<List<AddressBean>> for parsing the response.
        Type type = new TypeToken<HttpResult<List<AddressBean>>>() {
        }.getType();
        MCHttp<List<AddressBean>> http = new MCHttp<List<AddressBean>>(type, HttpConstant.API_USER_ADDRESS, null, "我的收货地址列表", true, null) {
            @Override
            protected void _onSuccess(List<AddressBean> list, String str, String str2, Object obj) {
                boolean z = true;
                AddressActivity.this.mBinding.recyclerview.closeMenu();
                AddressActivity.this.m_Data = list;
                if (AddressActivity.this.m_Data.size() > 0) {
                    z = false;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the empty view and the
                // list is shown.
                AddressActivity.this.mBinding.Empty.setVisibility(z ? 0 : 8);
                AddressActivity.this.mBinding.springView.setVisibility(z ? 8 : 0);
                if (z) {
                    // On first load with no addresses, go straight to adding one when picking
                    if (AddressActivity.this.m_bFirstIn) {
                        AddressActivity.this.m_bFirstIn = false;
                        if (AddressActivity.this.m_RequestAddress) {
                            AddressActivity.this.gotoAddressAddActivity(null);
                        }
                    }
                } else {
                    // Sorting runs before submitList, so the default address appears as the first
                    // row.
                    AddressActivity.this.sortAndCheckDefaultData();
                    AddressActivity.this.m_Adpter.submitList(AddressActivity.this.m_Data);
                    AddressActivity.this.m_Adpter.notifyDataSetChanged();
                }
                AddressActivity.this.OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int i, String str, String str2, Object obj) {
                AddressActivity.this.TipError("我的收货地址列表:" + i + " " + str);
                AddressActivity.this.OnHttpStatus(this, i, true);
            }

            @Override
            protected void _onError(int i, String str, Object obj) {
                AddressActivity.this.TipError("我的收货地址列表:" + i);
                AddressActivity.this.OnHttpStatus(this, i, true);
            }
        };
        http.Get();
        addMCHttp(http);
    }

    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();
        // Closing the network-error view triggers a fresh load as a retry.
        loadData();
    }

    @Override
    public void OnBaseActivityResult(ActivityResult activityResult) {
        // Reload after an address was added or edited
        if (activityResult.getResultCode() == DataUtils.RESULT_ADDRESS_EDIT) {
            loadData();
        }
    }
}
