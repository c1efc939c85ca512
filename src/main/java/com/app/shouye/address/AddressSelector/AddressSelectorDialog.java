/*
 * Shows a full-screen bottom-sheet picker that walks the user down up to four nested area levels
 * (province, city, county, town), loading each level's list from the areas API by parent id. The
 * four radio tabs and m_pid drive the flow: checking a tab sets m_pid to that level's parent id
 * and reloads the list. doData stores a picked item and either checks the next tab or, for an item
 * flagged is_last, reports the chosen names and ids to the listener and dismisses. When the dialog
 * is built with an existing address, m_Reset makes the loading replay that address level by level
 * instead of finishing.
 */
package com.app.shouye.address.AddressSelector;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.ADialogAddressSelectorBinding;
import com.app.shouye.Beans.AreasBean;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.base.MyBottomSheetDialog;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressSelectorDialog extends MyBottomSheetDialog {
    private ADialogAddressSelectorBinding mBinding;
    /**
     * Parent id sent with the next area request; an empty string means the top level. doData also
     * compares it with the stored ids to tell which level a picked item belongs to.
     */
    private String m_pid = "";
    private String m_province = "";    //地址名称
    private String m_city = "";
    private String m_county = "";
    private String m_town = "";
    private String m_province_id = "";    //地址ID
    private String m_city_id = "";
    private String m_county_id = "";    //地址ID
    private String m_town_id = "";
    /**
     * True while a preset address from the constructor is being restored. Any list click clears
     * it. While it is set, reaching a last-level item checks a tab instead of calling back and
     * dismissing.
     */
    private boolean m_Reset=false;
    /**
     * Whether the item most recently stored by doData had is_last set to 1; the tab 3 and tab 4
     * handlers read it together with m_Reset.
     */
    private boolean m_isLast=false;

    private MyBaseMultiItemAdapter m_RecyclerViewAdpter;
    private AddressSelectorDialog.ChooseAddressListener mChooseAddressListener = null;

    /**
     * A preset is used only when pid is non-null, non-empty and not "0". Loading then starts from
     * the deepest known level: with a valid town and town id, m_pid is the county id so towns
     * load; otherwise it is the city id so counties load. Without a preset every field stays empty
     * and the province list loads.
     */
    public AddressSelectorDialog(@NonNull Context context, String province, String city, String conty, String town,String pid, String cid, String coid,String tid) {
        super(context, R.style.AddressSelectorDialogStyle);
        if(pid != null && !pid.equals("") && !pid.equals("0")){
            m_Reset = true;
            m_province = province;
            m_city = city;
            m_county = conty;
            m_province_id = pid;
            m_city_id = cid;
            m_county_id = coid;
            if(town != null && !town.equals("") && tid != null && !tid.equals("") && !tid.equals("0")){
                m_town = town;
                m_town_id = tid;
                m_pid = m_county_id;
            }else{
                m_pid = m_city_id;
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ADialogAddressSelectorBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setM_VstubProxy_error(mBinding.netError);
        // -1 is MATCH_PARENT for both width and height.
        this.getWindow().setLayout(-1, -1);
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AddressSelectorDialog.this.dismiss();
            }
        });

        // Every tab change first rebuilds all four labels from the stored selection. A tab shows
        // its name and is enabled only when that level has an id. Tabs 2 and 3 are hidden when
        // their parent level is unset or Utils.CompareString matches the name with the level
        // above. Tab 4 shows once a county id exists.
        mBinding.tabsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                mBinding.tab1.setText(!m_province_id.equals("")?m_province:"");
                mBinding.tab2.setText(!m_city_id.equals("")?m_city:"");
                mBinding.tab3.setText(!m_county_id.equals("")?m_county:"");
                mBinding.tab4.setText(!m_town_id.equals("")?m_town:"");
                mBinding.tab1.setEnabled(!m_province_id.equals(""));
                mBinding.tab2.setEnabled(!m_city_id.equals(""));
                mBinding.tab3.setEnabled(!m_county_id.equals(""));
                mBinding.tab4.setEnabled(!m_town_id.equals(""));
                mBinding.tab1.setVisibility(View.VISIBLE);
                mBinding.tab2.setVisibility(Utils.CompareString(m_province,m_city) || m_province_id.equals("") ?View.GONE:View.VISIBLE);
                mBinding.tab3.setVisibility(Utils.CompareString(m_city,m_county) || m_city_id.equals("") ?View.GONE:View.VISIBLE);
                mBinding.tab4.setVisibility(m_county_id.equals("") ?View.GONE:View.VISIBLE);

                // An empty label on the checked tab gets the prompt text, then m_pid becomes the
                // parent id for that level and its list is fetched.
                if (R.id.tab_1 == i) {
                    if(mBinding.tab1.getText().equals(""))
                        mBinding.tab1.setText("请选择");
                    m_pid = "";
                    loadData();
                } else
                if (R.id.tab_2 == i) {
                    if(mBinding.tab2.getText().equals(""))
                        mBinding.tab2.setText("请选择");
                    m_pid = m_province_id;
                    loadData();
                } else
                if (R.id.tab_3 == i) {
                    if(mBinding.tab3.getText().equals(""))
                        mBinding.tab3.setText("请选择");
                    // During a restore, doData checks this tab after a last-level item without
                    // dismissing. Returning here keeps the current list instead of fetching
                    // children of a level that has none, and it consumes the reset flag so later
                    // tab changes load normally.
                    if(m_isLast && m_Reset) {
                        m_Reset = false;
                        return;
                    }
                    m_pid = m_city_id;
                    loadData();
                } else
                if (R.id.tab_4 == i) {
                    if(mBinding.tab4.getText().equals(""))
                        mBinding.tab4.setText("请选择");
                    if(m_isLast && m_Reset) {
                        m_Reset = false;
                        return;
                    }
                    m_pid = m_county_id;
                    loadData();
                }
            }
        });

        // Rows are marked by name, not id, so an item whose name equals any of the four stored
        // names, at any level, shows the check image.
        this.m_RecyclerViewAdpter = new MyBaseMultiItemAdapter<AreasBean>(null) {

            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, AreasBean item) {
                if (holder instanceof MyAddressProvider.AddressViewHolder) {
                    MyAddressProvider.AddressViewHolder areaViewHolder = (MyAddressProvider.AddressViewHolder) holder;
                    areaViewHolder.mBinding.itemAddressTv.setText(item.getName());
                    if(item.getName().equals(m_province) || item.getName().equals(m_city) || item.getName().equals(m_county) || item.getName().equals(m_town)) {
                        areaViewHolder.mBinding.itemAddressImg.setVisibility(View.VISIBLE);
                        areaViewHolder.mBinding.itemAddressTv.setSelected(true);
                    }else {
                        areaViewHolder.mBinding.itemAddressImg.setVisibility(View.INVISIBLE);
                        areaViewHolder.mBinding.itemAddressTv.setSelected(false);
                    }
                }
            }

            // Only row type 1 is used and every position maps to it, with MyAddressProvider
            // creating the holders.
            public void initMyBaseMultiItemAdapter() {
                this.addItemType(1, new MyAddressProvider());
                this.onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<AreasBean>() {
                    public int onItemViewType(int position, @NonNull List<? extends AreasBean> list) {
                        return 1;
                    }
                });
            }
        };

        // One span with orientation 1 (vertical) gives a single-column list.
        mBinding.followList.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        mBinding.followList.setAdapter(this.m_RecyclerViewAdpter);
        this.m_RecyclerViewAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<AreasBean>() {
            public void onClick(@NonNull BaseQuickAdapter<AreasBean, ?> adapter, @NonNull View view, int position) {
                // Before the clicked item is stored, the level being shown (found from m_pid) and
                // every level below it are cleared, so deeper tabs fall back to blank or hidden on
                // the next tab change. For example, with m_pid equal to the province id, a click
                // clears city, county and town before doData stores the new city.
                if (m_pid.equals("")) {
                    m_province_id = "";
                    m_city_id = "";
                    m_county_id = "";
                    m_town_id = "";
                    m_province = "";
                    m_city = "";
                    m_county = "";
                    m_town = "";
                }else
                if (m_pid.equals(m_province_id)) {
                    m_city_id = "";
                    m_county_id = "";
                    m_town_id = "";
                    m_city = "";
                    m_county = "";
                    m_town = "";
                }else
                if (m_pid.equals(m_city_id)) {
                    m_county_id = "";
                    m_town_id = "";
                    m_county = "";
                    m_town = "";
                }else
                if (m_pid.equals(m_county_id)) {
                    m_town_id = "";
                    m_town = "";
                }

                AreasBean data = (AreasBean)adapter.getItem(position);
                // A manual pick ends any restore, so a last-level item now finishes the dialog.
                m_Reset = false;
                doData(data);
            }
        });

        loadData();
    }

    /**
     * Fetches the children of m_pid. The request is registered with addMCHttp after Get starts it,
     * and every outcome ends with OnHttpStatus, with code 0 on success.
     */
    public void loadData() {
        showLoadDialog();
        Type type = (new TypeToken<HttpResult<ArrayList<AreasBean>>>() {}).getType();
        Map map = new HashMap<>();
        map.put("pid", ""+m_pid);
        MCHttp<ArrayList<AreasBean>> mcHttp = new MCHttp<ArrayList<AreasBean>>(type, HttpConstant.API_AREAS, map, "地址列表", true, null) {
            protected void _onSuccess(ArrayList<AreasBean> res, String msg, String code, Object data) {
                if(res != null) {
                    // A single child is stored at once through doData without refreshing the list,
                    // so a level with one option moves straight to the next tab or finishes.
                    if(res.size() == 1){//只有一个时直接选中
                        AreasBean mItem = res.get(0);
                        doData(mItem);
                    }else {
                        m_RecyclerViewAdpter.setMyData(1, res);
                        // Each branch matches the shown level against the id already chosen for it
                        // and scrolls there. Indices above 6 get 5 added: a chosen item at index
                        // 10 asks the list to show position 15. Indices 0 to 6 are used as they
                        // are.
                        if (m_pid.equals("") && !m_province_id.equals("")) {
                            for(AreasBean item : res){
                                if(m_province_id.equals(item.getId()+"")){
                                    int index = m_RecyclerViewAdpter.itemIndexOfFirst(item);
                                    index = (index>6)?(index+5):index;
                                    mBinding.followList.scrollToPosition(index);
                                    break;
                                }
                            }
                        }else if (m_pid.equals(m_province_id) && !m_city_id.equals("")) {
                            for(AreasBean item : res){
                                if(m_city_id.equals(item.getId()+"")){
                                    int index = m_RecyclerViewAdpter.itemIndexOfFirst(item);
                                    index = (index>6)?(index+5):index;
                                    mBinding.followList.scrollToPosition(index);
                                    break;
                                }
                            }
                        }else if (m_pid.equals(m_city_id) && !m_county_id.equals("")) {
                            for(AreasBean item : res){
                                if(m_county_id.equals(item.getId()+"")){
                                    int index = m_RecyclerViewAdpter.itemIndexOfFirst(item);
                                    index = (index>6)?(index+5):index;
                                    mBinding.followList.scrollToPosition(index);
                                    break;
                                }
                            }
                        }else if (m_pid.equals(m_county_id) && !m_town_id.equals("")) {
                            for(AreasBean item : res){
                                if(m_town_id.equals(item.getId()+"")){
                                    int index = m_RecyclerViewAdpter.itemIndexOfFirst(item);
                                    index = (index>6)?(index+5):index;
                                    mBinding.followList.scrollToPosition(index);
                                    break;
                                }
                            }
                        }
                    }
                    // While restoring, the preset county or town is found in the fetched list by
                    // id and passed to doData, which checks the next tab and so starts the next
                    // fetch. A preset address is replayed this way, one level per response.
                    if(m_Reset) {
                        if(m_pid.equals(m_city_id) && !m_county_id.equals("")){
                            for(AreasBean item : res){
                                if(m_county_id.equals(item.getId()+"")){
                                    doData(item);
                                    break;
                                }
                            }
                        }
                        if(m_pid.equals(m_county_id) && !m_town_id.equals("")){
                            for(AreasBean item : res){
                                if(m_town_id.equals(item.getId()+"")){
                                    doData(item);
                                    break;
                                }
                            }
                        }
                    }
                }
                OnHttpStatus(this,0,true);
            }

            // Both failure paths show an error tip and report the failing code.
            protected void _onCodeError(int code, String error, String msg, Object data) {
                TipError("地址列表:" + code+" "+error);
                OnHttpStatus(this,code,true);
            }
            protected void _onError(int code, String error, Object data) {
                TipError("地址列表"+code);
                OnHttpStatus(this,code,true);
            }

        };

        mcHttp.Get();
        this.addMCHttp(mcHttp);
    }

    /**
     * Picks the level by comparing m_pid with the stored ids in the order empty, province, city,
     * county; the first match wins. An is_last of 0 means more levels follow, so the next tab is
     * checked and the tab listener loads them. Otherwise, unless restoring, the listener receives
     * the values chosen so far and the dialog closes.
     */
    private void doData(AreasBean mItem){
        if (m_pid.equals("")) {
            m_province_id = mItem.getId()+"";
            m_province = mItem.getName();
            if (mItem.getIs_last() == 0) {
                mBinding.tab2.setChecked(true);
                m_isLast = false;
            }else {
                m_isLast = true;
                // While restoring, a last-level province still checks tab 2. The tab 2 handler has
                // no m_isLast check, so it reloads.
                if(m_Reset){
                    mBinding.tab2.setChecked(true);
                }else {
                    if (mChooseAddressListener != null) {
                        mChooseAddressListener.onChooseAddressCallBack(m_province, m_city, m_county, "", m_province_id, m_city_id, m_county_id, "");
                    }
                    dismiss();
                }
            }
        }else
        if (m_pid.equals(m_province_id)) {
            m_city_id = mItem.getId()+"";
            m_city = mItem.getName();
            if (mItem.getIs_last() == 0) {
                mBinding.tab3.setChecked(true);
                m_isLast = false;
            }else {
                m_isLast = true;
                if(m_Reset){
                    mBinding.tab3.setChecked(true);
                }else {
                    if (mChooseAddressListener != null) {
                        mChooseAddressListener.onChooseAddressCallBack(m_province, m_city, m_county, "", m_province_id, m_city_id, m_county_id, "");
                    }
                    dismiss();
                }
            }
        }else
        if (m_pid.equals(m_city_id)) {
            m_county_id = mItem.getId()+"";
            m_county = mItem.getName();
            if (mItem.getIs_last() == 0) {
                mBinding.tab4.setChecked(true);
                m_isLast = false;
            }else {
                m_isLast = true;
                if(m_Reset){
                    mBinding.tab3.setChecked(true);
                }else {
                    if (mChooseAddressListener != null) {
                        mChooseAddressListener.onChooseAddressCallBack(m_province, m_city, m_county, "", m_province_id, m_city_id, m_county_id, "");
                    }
                    dismiss();
                }
            }
        }else
        if (m_pid.equals(m_county_id)) {
            // The town is the deepest level, so it always ends the walk. Outside a restore, all
            // eight values go to the listener before dismissing; is_last only updates m_isLast
            // here.
            m_town_id = mItem.getId()+"";
            m_town = mItem.getName();
            m_isLast = (mItem.getIs_last() == 1)?true:false;
            if(m_Reset){
                mBinding.tab4.setChecked(true);
            }else {
                if (mChooseAddressListener != null) {
                    mChooseAddressListener.onChooseAddressCallBack(m_province, m_city, m_county, m_town, m_province_id, m_city_id, m_county_id, m_town_id);
                }
                dismiss();
            }
        }
    }

    public void setChooseAddressLisitenner(AddressSelectorDialog.ChooseAddressListener chooseAddressListener) {
        this.mChooseAddressListener = chooseAddressListener;
    }

    /**
     * After the network-error view closes, every id and m_pid are cleared and the province list
     * reloads. The names stay, but tab labels ignore any name whose id is empty.
     */
    public void OnCloseNetError() {
        super.OnCloseNetError();
        mBinding.tab1.setText("请选择");
        m_province_id = "";
        m_city_id = "";
        m_county_id = "";
        m_town_id = "";
        m_pid = "";
        loadData();
    }

    /**
     * Names and ids arrive in province, city, county, town order. Town and town id are empty
     * strings unless a town was chosen.
     */
    public interface ChooseAddressListener {
        void onChooseAddressCallBack(String province, String city, String county, String town, String provinceId, String cityId, String countyId, String townId);
    }
}
