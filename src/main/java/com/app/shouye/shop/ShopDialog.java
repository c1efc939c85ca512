/*
 * Shows a full-screen bottom sheet where the user picks a product's spec combination and quantity,
 * then either adds the chosen SKU to the cart over HTTP or opens BuyActivity to purchase it. It
 * has two modes. A single product is built from ProductDetailBean, and its spec rows are label
 * lists that map back to one SKU. A combination is built from RowsBean and shows only name, price
 * and quantity. The selected SKU is kept in DataUtils, not in the dialog, so spec clicks,
 * UpdataView, the image preview and both buttons all read and write that shared value.
 */
package com.app.shouye.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.app.R;
import com.app.databinding.AShopDialogBinding;
import com.app.databinding.AShopDialogItemBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.Beans.ChildrenBean;
import com.app.shouye.Beans.DataApplyBean;
import com.app.shouye.Beans.ProductDetailBean;
import com.app.shouye.Beans.RowsBean;
import com.app.shouye.Beans.SkuListBean;
import com.app.shouye.Beans.SpecListBean;
import com.app.shouye.DataUtils;
import com.app.shouye.base.MyBottomSheetDialog;
import com.app.shouye.buy.BuyActivity;
import com.app.shouye.image.ImageScaleActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.data.constant.HttpConstant;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.lib.http.MCHttp;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopDialog extends MyBottomSheetDialog {

    /**
     * Combination data, set only by the four-argument constructor. Combination mode reads its
     * name, prices, image, activity id and group id.
     */
    private RowsBean m_RowsBean=null;

    private ProductDetailBean m_ProductDetailBean;
    private int m_num;
    private boolean m_isZu=false;
    /**
     * Maps each spec option to the index of the spec row it belongs to, so a label click knows
     * which slot of m_Chooselist to replace.
     */
    private Map<ChildrenBean,Integer> m_FindmapSpec = new HashMap<>();
    /**
     * Holds the chosen option id for each spec row, in row order. It is compared position by
     * position against each SKU's parsed spec id list to find the matching SKU.
     */
    private List<Integer> m_Chooselist = new ArrayList<>();
    /**
     * Bottom bar mode, stored by ShowType and applied by SetBtnType.
     */
    private int m_type=0;
    /**
     * Used as the number picker's tag. After a successful cart add it is cast to
     * BaseFragmentActivity for the cart-count update.
     */
    private Activity m_activity;
    public ShopDialog(Activity context) {
        super(context, R.style.ShopDialogStyle);
        // Starting quantity is 1. No product or combination data is set by this constructor.
        m_num=1;
        m_activity = context;
    }

    /**
     * Single-product mode. The value of num becomes the picker's starting quantity.
     */
    public ShopDialog(Activity context, ProductDetailBean _shopDetailBean, int num) {
        super(context, R.style.ShopDialogStyle);
        m_ProductDetailBean = _shopDetailBean;
        m_num=num;
        m_activity = context;
    }

    /**
     * When isZu is true, onCreate takes the combination branches, which read m_RowsBean instead of
     * a ProductDetailBean.
     */
    public ShopDialog(Activity context, RowsBean _shopDetailBean, int num,boolean isZu) {
        super(context, R.style.ShopDialogStyle);
        m_RowsBean = _shopDetailBean;
        m_num=num;
        m_activity = context;
        m_isZu=isZu;
    }

    /***
     * 设置类型
     * @param type 1只显示确定，2显示加入购物车，3显示立即购买，0到3使用底部栏1，4使用底部栏2
     */
    public void ShowType(int type) {
        // m_type must be stored before show(), and SetBtnType must come after it. show() runs
        // onCreate on the first show, and that is where m_Binding is created.
        m_type = type;
        show();
        SetBtnType();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // On each finger-down, if some view has focus and ViewUtils reports the touch outside
            // its edit area, the keyboard is hidden and focus is cleared.
            View v = getCurrentFocus();
            if (v != null) {
                if (ViewUtils.isEditTextArea(event, v) == false) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    v.clearFocus();
                }
            }
        }
        // Every event is still passed on to the base dialog, whether or not the keyboard was
        // hidden.
        return super.dispatchTouchEvent(event);
    }

    private AShopDialogBinding m_Binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_Binding = AShopDialogBinding.inflate(getLayoutInflater());
        setContentView(m_Binding.getRoot());
        setM_VstubProxy_error(m_Binding.netError);
        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        m_Binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        m_Binding.btnQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm sends nothing. It only closes the sheet, and the last chosen SKU stays
                // in DataUtils.
                dismiss();
            }
        });
        //加入购物车
        m_Binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SkuListBean mBean = DataUtils.getmSkuData();
                // A combination has no SKU of its own, so nothing is added to the cart for it.
                if (m_isZu || mBean == null) {
                    return;
                }
                // A stock of zero closes the sheet before showing the out-of-stock message, so no
                // request is made.
                if (mBean.getStock() == 0) {
                    dismiss();
                    MessageDialog.show("提示", "商品无货", "确定");
                    return;
                }

                showLoadDialog();
                // The request carries the SKU id and the picker's quantity text, both as strings.
                Map<String, String> map = new HashMap<>();
                map.put("sku_id", "" + mBean.getId());
                map.put("product_num", "" + m_Binding.numberSelector.getNumText());
                MCHttp<Object> http = new MCHttp<Object>(null, HttpConstant.API_CART_STORE, map, "加入购物车", true, null) {
                    @Override
                    protected void _onSuccess(Object json, String message, String timestamp, Object request) {
                        Utils.BaseTipByType(1,"成功");
                        // Passes -1 to DataUtils together with the host activity. This cast throws
                        // unless the dialog was opened from a BaseFragmentActivity.
                        DataUtils.setmGouwucheNum((BaseFragmentActivity) m_activity, -1L);
                        ShopDialog.this.OnHttpStatus(this, 0, true);

                        ShopDialog.this.dismiss();
                    }

                    @Override
                    protected void _onCodeError(int code, String message, String json, Object request) {
                        ShopDialog.this.TipError("加入购物车:" + code + " " + message);
                        ShopDialog.this.OnHttpStatus(this, code, true);
                    }

                    @Override
                    protected void _onError(int code, String json, Object request) {
                        ShopDialog.this.TipError("加入购物车" + code);
                        ShopDialog.this.OnHttpStatus(this, code, true);
                    }


                };
                http.Post();
                // Post starts the request and addMCHttp hands it to the base dialog. The success
                // and error callbacks both report back through OnHttpStatus.
                addMCHttp(http);
            }
        });


        //集团
        if(m_isZu) {
            // When the item is in an activity (positive activity id), the buy button's selected
            // look follows DataUtils.IsCanbuy(). Otherwise it is always shown as selected. The
            // click handler below repeats the same test.
            if(m_RowsBean.getActivity_id()>0) {
                m_Binding.btnBuy.setSelected(DataUtils.IsCanbuy());
                m_Binding.tvBuy.setSelected(DataUtils.IsCanbuy());
            }
            else
            {
                m_Binding.btnBuy.setSelected(true);
                m_Binding.tvBuy.setSelected(true);
            }

        }
        else {
            if (m_ProductDetailBean.getActivity() != null && m_ProductDetailBean.getActivity().getId() > 0) {
                m_Binding.btnBuy.setSelected(DataUtils.IsCanbuy());
                m_Binding.tvBuy.setSelected(DataUtils.IsCanbuy());
            } else {
                m_Binding.btnBuy.setSelected(true);
                m_Binding.tvBuy.setSelected(true);
            }
        }
        //立即购买
        m_Binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns silently only when buying is blocked and the item belongs to an
                // activity. For example, an activity id of 0 always passes this check.
                if (DataUtils.IsCanbuy() == false && (m_isZu
                        ? m_RowsBean.getActivity_id() > 0
                        : m_ProductDetailBean.getActivity() != null && m_ProductDetailBean.getActivity().getId() > 0)) {
                    return;
                }
                SkuListBean mBean = DataUtils.getmSkuData();
                // A null SKU passes this check, since combination mode needs no SKU.
                if (mBean != null && mBean.getStock() == 0) {
                    dismiss();
                    MessageDialog.show("提示", "商品无货", "确定");
                    return;
                }


                // 创建列表对象
                Gson gson = new Gson();
                Intent intent = new Intent(getContext(), BuyActivity.class);
                // A combination is sent by group id and quantity with an empty sell_id. A single
                // product is sent as a JSON list with one entry holding the SKU id and quantity.
                if(m_isZu)
                {
                    intent.putExtra("sell_id", "");
                    intent.putExtra("group_id",m_RowsBean.getId());
                    intent.putExtra("group_num",m_Binding.numberSelector.getNumText());
                }
                else {
                    List<DataApplyBean> dataList = new ArrayList<>();
                    DataApplyBean dataBean = new DataApplyBean();
                    dataBean.setSku_id("" + mBean.getId());
                    dataBean.setNum("" + m_Binding.numberSelector.getNumText());
                    dataList.add(dataBean);
                    intent.putExtra("sell_id", gson.toJson(dataList));
                }
                // These three extras are fixed at "0" for every purchase started from this sheet.
                intent.putExtra("collection_item_id", "0");
                intent.putExtra("type", "0");
                intent.putExtra("is_from_cart", "0");
                getContext().startActivity(intent);
                dismiss();
            }
        });

        // The second bottom bar forwards to the first bar's buttons, so both bars share the same
        // checks even while btnAdd and btnBuy are hidden.
        m_Binding.shopLayoutAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_Binding.btnAdd.callOnClick();
            }
        });

        m_Binding.shopLayoutBuyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_Binding.btnBuy.callOnClick();
            }
        });

        //显示大图
        m_Binding.goodImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> pictureList = new ArrayList<>();
                // Shows the image of the SKU currently held in DataUtils, as a one-item list
                // opened at position 0.
                pictureList.add(DataUtils.getmSkuData().getImage());
                Intent intent = new Intent(getContext(), ImageScaleActivity.class);
                intent.putStringArrayListExtra("imgData", pictureList);
                intent.putExtra("clickPosition", 0);
                getContext().startActivity(intent);
            }
        });

        m_Binding.numberSelector.setTag(m_activity);
        // Quantity can't go below 1 and starts at the constructor's num. The upper bound is set
        // later, from stock by UpdataView or as 99 by UpdataViewZu.
        m_Binding.numberSelector.setMinDefaultNum(1).setCurrentNum(m_num);
        m_Binding.numberSelector.setmOnClickInputListener(new NumberPickerView.OnClickInputListener() {
            @Override
            public void onWarningForInventory(int inventory) {
                // Reaching stock and reaching the maximum input show the same tip.
                TipError("已达到最大库存");
            }

            @Override
            public void onWarningMaxInput(int maxInput) {
                TipError("已达到最大库存");
            }

            // Reaching the minimum of 1 is silent.
            @Override
            public void onWarningMinInput(int minInput) {

            }
        });


        // Falls back to the product's first SKU when DataUtils holds none. It is stored there so
        // the buttons and the image preview see the same SKU.
        SkuListBean mSkuListBean = DataUtils.getmSkuData();
        if (mSkuListBean == null && m_ProductDetailBean!=null) {
            List<SkuListBean> skuListBeanList = m_ProductDetailBean.getSku_list();
            if (skuListBeanList != null && skuListBeanList.size() > 0) {
                if (mSkuListBean == null) {
                    mSkuListBean = skuListBeanList.get(0);
                    DataUtils.setmSkuData(mSkuListBean);
                }
            }
        }
        // Cleared because it is refilled below, with one entry for each spec row that has an
        // option in the current SKU.
        m_Chooselist.clear();

        //组合直接显示
       if(m_isZu)
       {
           UpdataViewZu();
       }
       else {
           // Builds one row per spec, each with a title and a LabelsView of its options.
           if (m_ProductDetailBean.getSpec_list() != null && m_ProductDetailBean.getSpec_list().size() > 0) {
               m_Binding.imgLine.setVisibility(View.VISIBLE);
               m_Binding.lvList.removeAllViews();
               int index = 0;
               for (SpecListBean mBean : m_ProductDetailBean.getSpec_list()) {
                   AShopDialogItemBinding dialogItemItemBinding = AShopDialogItemBinding.inflate(getLayoutInflater());
                   m_Binding.lvList.addView(dialogItemItemBinding.getRoot());
                   dialogItemItemBinding.tvName.setText(mBean.getName());
                   dialogItemItemBinding.labelsView.setLabels(mBean.getChildren(), new LabelsView.LabelTextProvider<ChildrenBean>() {
                       @Override
                       public CharSequence getLabelText(TextView label, int position, ChildrenBean label1) {
                           return label1.getName();
                       }
                   });
                   dialogItemItemBinding.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                       @Override
                       public void onLabelClick(TextView label, Object data, int position) {
                           // Any exception during matching is caught and shown through TipError.
                           // Examples are an option missing from m_FindmapSpec, a spec id that
                           // doesn't parse as an integer, or a SKU with fewer ids than rows.
                           try {
                               //规格所在的行
                               int mmIndex = m_FindmapSpec.get(data);
                               //替换
                               m_Chooselist.set(mmIndex, ((ChildrenBean) data).getId());
                               // Scans SKUs in list order and takes the first one whose spec id at
                               // each position equals the chosen id for that row. Example: rows
                               // are color (ids 5, 6) and size (ids 7, 8) with choices [5, 7].
                               // Clicking size 8 makes the choices [5, 8], and the SKU whose
                               // parsed ids are 5 and 8 is stored and shown. If none matches, the
                               // view and DataUtils stay unchanged, but the new choice stays in
                               // m_Chooselist.
                               boolean isFinded = false;
                               for (SkuListBean mBean : m_ProductDetailBean.getSku_list()) {
                                   List<String> specListName = Utils.StringToListString(mBean.getSpec_id_list());
                                   isFinded = true;
                                   for (int i = 0; i < m_Chooselist.size(); i++) {
                                       if (m_Chooselist.get(i) == Integer.parseInt(specListName.get(i))) {
                                           continue;
                                       }
                                       isFinded = false;
                                       break;
                                   }
                                   if (isFinded) {
                                       DataUtils.setmSkuData(mBean);
                                       UpdataView(mBean);
                                       return;
                                   }
                               }
                           } catch (Exception e) {
                               TipError(e.getMessage());
                           }
                       }
                   });

                   // Preselects the option that appears in the current SKU's spec id list and
                   // records each option's row index. This reads mSkuListBean, so a SKU must have
                   // been found above.
                   for (int i = 0; i < mBean.getChildren().size(); i++) {
                       ChildrenBean mChildrenBean = mBean.getChildren().get(i);
                       if (Utils.StringToListString(mSkuListBean.getSpec_id_list()).contains(mChildrenBean.getId() + "")) {
                           m_Chooselist.add(mChildrenBean.getId());
                           dialogItemItemBinding.labelsView.setSelects(i);
                       }
                       m_FindmapSpec.put(mChildrenBean, index);  //储存规格和行号
                   }
                   index++;
               }
           } else {
               m_Binding.imgLine.setVisibility(View.GONE);

               //无规格,选中默认
               List<SkuListBean> skuListBeanList = m_ProductDetailBean.getSku_list();
               // With no spec rows and exactly one SKU, that SKU becomes the selection.
               if (skuListBeanList.size() == 1) {
                   DataUtils.setmSkuData(skuListBeanList.get(0));
               }
           }
           // Shows the SKU chosen above. Nothing is drawn if it is null.
           UpdataView(mSkuListBean);
       }
    }
    /**
     * Fills price, crossed-out market price, stock and image from one SKU, and caps the picker at
     * that SKU's stock.
     */
    public void UpdataView(SkuListBean mBean){
        if (mBean == null) return;
        m_Binding.tvPrice.setText(Utils.intToMoney(mBean.getPrice()));

        // The market price row is hidden when the market price is 0 or equals the price. For
        // example, price 1990 with market price 2990 shows both, with the second struck through.
        if (mBean.getMarket_price() == 0 || mBean.getPrice() == mBean.getMarket_price()) {
            m_Binding.llMarketPrice.setVisibility(View.GONE);
        } else {
            m_Binding.llMarketPrice.setVisibility(View.VISIBLE);
            m_Binding.tvMarketPrice.setText("¥" + Utils.intToMoney(mBean.getMarket_price()));
            m_Binding.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        }

        // Stock sets the picker's maximum. A stock of 0 also makes the add and buy buttons stop
        // with the out-of-stock message.
        m_Binding.numberSelector.setMaxValue(mBean.getStock());
        m_Binding.tvStock.setText("库存：" + mBean.getStock());

        // The image is loaded with both memory and disk caching turned off, so each call fetches
        // it again. The placeholder covers both loading and failure.
        if (mBean.getImage() != null) {
            Glide.with(getContext())
                    .load(mBean.getImage())
                    .placeholder(R.drawable.a_img_default_shangpin)
                    .error(R.drawable.a_img_default_shangpin)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .priority(Priority.NORMAL)
                    .into(m_Binding.goodImage);
        }
    }

    /**
     * Shows the combination's name and prices from m_RowsBean, with the spec divider, stock,
     * market price row and image hidden. The market price row is shown again if the market price
     * is non-zero and differs from the price.
     */
    public void  UpdataViewZu(){
        if (m_RowsBean == null) return;

        m_Binding.imgLine.setVisibility(View.GONE);
        m_Binding.llMarketPrice.setVisibility(View.GONE);
        m_Binding.tvStock.setVisibility(View.GONE);
        m_Binding.goodImage.setVisibility(View.GONE);
        m_Binding.llName.setVisibility(View.VISIBLE);

        m_Binding.tvName.setText(m_RowsBean.getName());
        m_Binding.tvPrice.setText(Utils.intToMoney(m_RowsBean.getPrice()));

        if (m_RowsBean.getMarket_price() == 0 || m_RowsBean.getPrice() == m_RowsBean.getMarket_price()) {
            m_Binding.llMarketPrice.setVisibility(View.GONE);
        } else {
            m_Binding.llMarketPrice.setVisibility(View.VISIBLE);
            m_Binding.tvMarketPrice.setText("¥" + Utils.intToMoney(m_RowsBean.getMarket_price()));
            m_Binding.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        }

        // No stock is known for a combination, so the quantity is capped at 99.
        m_Binding.numberSelector.setMaxValue(99);

        // The image is still loaded even though goodImage was hidden above.
        if (m_RowsBean.getImage() != null) {
            Glide.with(getContext())
                    .load(m_RowsBean.getImage())
                    .placeholder(R.drawable.a_img_default_shangpin)
                    .error(R.drawable.a_img_default_shangpin)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .priority(Priority.NORMAL)
                    .into(m_Binding.goodImage);
        }

    }
    /**
     * Types 1 to 3 keep one of confirm, add to cart or buy in bottom bar 1. Type 0 or below shows
     * bar 1 and leaves button visibility as it is. Type 4 switches to bar 2, and higher values
     * change nothing.
     */
    public void SetBtnType(){
        if(m_type<=3)
        {
            if(m_type==1)
            {
                m_Binding.btnAdd.setVisibility(View.GONE);
                m_Binding.btnBuy.setVisibility(View.GONE);
                m_Binding.btnQueding.setVisibility(View.VISIBLE);

            }
            else if(m_type==2)
            {
                m_Binding.btnAdd.setVisibility(View.VISIBLE);
                m_Binding.btnBuy.setVisibility(View.GONE);
                m_Binding.btnQueding.setVisibility(View.GONE);

            }
            else if(m_type==3)
            {
                m_Binding.btnAdd.setVisibility(View.GONE);
                m_Binding.btnBuy.setVisibility(View.VISIBLE);
                m_Binding.btnQueding.setVisibility(View.GONE);

            }
            m_Binding.bottomLayout.setVisibility(View.VISIBLE);
            m_Binding.bottomLayout2.setVisibility(View.GONE);


        }
        else if(m_type==4)
        {
            m_Binding.bottomLayout.setVisibility(View.GONE);
            m_Binding.bottomLayout2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void OnCloseNetError() {
        // Only defers to the base dialog.
        super.OnCloseNetError();
    }
}
