/*
 * Shows a goods SKU in a bottom sheet with its price, its struck-through market price, its stock,
 * its image and a quantity picker, and reports the SKU id and chosen quantity to a buy or
 * add-to-cart listener. The caller builds the dialog with the data, sets the listeners, then calls
 * ShowType. show() runs onCreate on the first showing, which inflates the binding, wires the
 * buttons and fills the views with UpdateView. SetBtnType then picks which bottom bar and buttons
 * are visible, so it needs the binding and must come after show(). The buttons in the second
 * bottom bar forward their clicks to the first bar's add and buy buttons.
 */
package com.app.shouye.shop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.app.R;
import com.app.databinding.AShopDialogBinding;
import com.app.shouye.Beans.ChildrenBean;
import com.app.shouye.Beans.ProductDetailBean;
import com.app.shouye.Beans.RowsBean;
import com.app.shouye.base.MyBottomSheetDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.data.bean.goods.GoodsSkuBean;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

public class GoodsDialog extends MyBottomSheetDialog {

    private OnBuyListener onBuyListener;
    private OnAddCartListener onAddCartListener;

    private Activity mActivity;
    private RowsBean m_RowsBean = null;
    private ProductDetailBean m_ProductDetailBean;
    private Map<ChildrenBean, Integer> m_FindmapSpec = new HashMap<>();
    private List<Integer> m_Chooselist = new ArrayList<>();
    private AShopDialogBinding m_Binding;
    private GoodsSkuBean mGoodsSkuBean;
    private int m_num = 1;

    private boolean m_isZu = false;

    //1 确定 2 加入结算 3 直接购买 4 显示第二个底部栏
    private int m_type = 0;

    /**
     * Leaves every data field unset, so UpdateView returns early and the add and buy buttons do
     * nothing when pressed.
     */
    public GoodsDialog(Activity activity) {
        super(activity, R.style.ShopDialogStyle);
        mActivity = activity;
    }

    public GoodsDialog(Activity activity, RowsBean RowsBean, int num, boolean iszu) {
        super(activity, R.style.ShopDialogStyle);
        m_RowsBean = RowsBean;
        m_num = num;
        mActivity = activity;
        m_isZu = iszu;
    }

    public GoodsDialog(Activity activity, ProductDetailBean Bean, int num) {
        super(activity, R.style.ShopDialogStyle);
        m_ProductDetailBean = Bean;
        m_num = num;
        mActivity = activity;
    }

    public GoodsDialog(Activity activity, GoodsSkuBean goodsSkuBean, int num) {
        super(activity, R.style.ShopDialogStyle);
        mActivity = activity;
        mGoodsSkuBean = goodsSkuBean;
        m_num = num;
    }

    /**
     * show() must come first: on the first showing it creates m_Binding, which SetBtnType reads.
     */
    public void ShowType(int type) {
        m_type = type;
        show();
        SetBtnType();
    }

    public void setBuyListener(OnBuyListener onBuyListener) {
        this.onBuyListener = onBuyListener;
    }

    public void setAddCartListener(OnAddCartListener onAddCartListener) {
        this.onAddCartListener = onAddCartListener;
    }


    //点击输入框以外的区域时收起软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press, not the moves or the release, is checked. A press outside the focused
        // input's area hides the keyboard and drops focus. The event is still passed to super, so
        // the tapped view gets its click.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null && !ViewUtils.isEditTextArea(ev, v)) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_Binding = AShopDialogBinding.inflate(getLayoutInflater());
        setContentView(m_Binding.getRoot());
        setM_VstubProxy_error(m_Binding.netError);

        // Makes the dialog window fill the screen in both directions instead of wrapping its
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //关闭
        m_Binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //确定
        m_Binding.btnQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        m_Binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no SKU nothing happens and the dialog stays open. The listener is called
                // without a null check, so setAddCartListener must be called before this button
                // can be pressed.
                if (mGoodsSkuBean != null) {
                    int number = m_Binding.numberSelector.getNumText();
                    onAddCartListener.onAddCart(mGoodsSkuBean.id, number);
                    dismiss();
                }
            }
        });
        m_Binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the add button, with setBuyListener needed before a press.
                if (mGoodsSkuBean != null) {
                    int number = m_Binding.numberSelector.getNumText();
                    onBuyListener.onBuy(mGoodsSkuBean.id, number);
                    dismiss();
                }
            }
        });
        //加入结算
        m_Binding.shopLayoutAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses btnAdd's handler, so the second bar keeps the same SKU check and listener
                // call.
                m_Binding.btnAdd.callOnClick();
            }
        });
        //直接购买
        m_Binding.shopLayoutBuyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_Binding.btnBuy.callOnClick();
            }
        });
        //点击图片
        m_Binding.goodImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Quantity starts at the constructor's num (default 1) and cannot go below 1.
        m_Binding.numberSelector.setTag(mActivity);
        m_Binding.numberSelector
                .setMinDefaultNum(1)
                .setCurrentNum(m_num);

        m_Binding.numberSelector.setmOnClickInputListener(new NumberPickerView.OnClickInputListener() {
            @Override
            public void onWarningForInventory(int inventory) {
                // Both upper-limit warnings show the same stock message. Going under the minimum
                // shows nothing.
                TipError("已达到最大库存");
            }

            @Override
            public void onWarningMaxInput(int maxInput) {
                TipError("已达到最大库存");
            }

            @Override
            public void onWarningMinInput(int minInput) {

            }
        });
        // onCreate runs once per dialog instance, so later changes to the SKU need an explicit
        // UpdateView call.
        UpdateView();
    }

    public void UpdateView() {
        if (mGoodsSkuBean == null) {
            return;
        }
        m_Binding.tvPrice.setText(Utils.intToMoney(mGoodsSkuBean.price));
        // The market price row is shown only when it is non-zero and differs from the price. For
        // example, price 1999 and market 2999 shows "¥" plus the converted 2999, struck through.
        // Market 0, or market 1999, hides the row.
        if (mGoodsSkuBean.market_price == 0 || mGoodsSkuBean.price == mGoodsSkuBean.market_price) {
            m_Binding.llMarketPrice.setVisibility(View.GONE);
        } else {
            m_Binding.llMarketPrice.setVisibility(View.VISIBLE);
            m_Binding.tvMarketPrice.setText("¥" + Utils.intToMoney(mGoodsSkuBean.market_price));
            m_Binding.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Caps the picker at the SKU stock, so the quantity sent to the listeners cannot exceed it
        // through the picker.
        m_Binding.numberSelector.setMaxValue(mGoodsSkuBean.stock);
        m_Binding.tvStock.setText("库存：" + mGoodsSkuBean.stock);
        Glide.with(x.app())
                .load(mGoodsSkuBean.image
                ).error(R.drawable.a_img_default_shangpin)
                .into(m_Binding.goodImage);
    }

    /**
     * Fills the dialog from a RowsBean instead of a SKU. It hides the stock, image and divider,
     * shows the name row, and fixes the quantity limit at 99. It uses m_Binding, so it must run
     * after the first show(). It does nothing when the dialog was not built with a RowsBean.
     */
    public void UpdataViewZu() {
        if (m_RowsBean == null) {
            return;
        }
        m_Binding.imgLine.setVisibility(View.GONE);
        m_Binding.llMarketPrice.setVisibility(View.GONE);
        m_Binding.tvStock.setVisibility(View.GONE);
        m_Binding.goodImage.setVisibility(View.GONE);
        m_Binding.llName.setVisibility(View.VISIBLE);

        m_Binding.tvName.setText(m_RowsBean.getName());
        m_Binding.tvPrice.setText(Utils.intToMoney(m_RowsBean.getPrice()));
        // Same market price rule as UpdateView: hidden when zero or equal to the price.
        if (m_RowsBean.getMarket_price() == 0 || m_RowsBean.getPrice() == m_RowsBean.getMarket_price()) {
            m_Binding.llMarketPrice.setVisibility(View.GONE);
        } else {
            m_Binding.llMarketPrice.setVisibility(View.VISIBLE);
            m_Binding.tvMarketPrice.setText("¥" + Utils.intToMoney(m_RowsBean.getMarket_price()));
            m_Binding.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        m_Binding.numberSelector.setMaxValue(99);
        // The image bypasses both Glide caches, so each call loads it again.
        if (m_RowsBean.getImage() != null) {
            Glide.with(getContext())
                    .load(m_RowsBean.getImage()
                    ).placeholder(R.drawable.a_img_default_shangpin)
                    .error(R.drawable.a_img_default_shangpin)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .priority(Priority.NORMAL).into(m_Binding.goodImage);
        }
    }

    /**
     * Every type sets the buy button as selected and labels both add buttons "加入结算" before any
     * visibility changes.
     */
    public void SetBtnType() {
        m_Binding.btnBuy.setSelected(true);
        m_Binding.tvBuy.setSelected(true);

        m_Binding.btnAdd.setText("加入结算");
        m_Binding.tvAdd.setText("加入结算");
        // Types 0 to 3 use the first bar and hide the second. Type 1 shows only the confirm
        // button, 2 only add, 3 only buy. Type 0 keeps the three buttons as they were. Type 4
        // swaps to the second bar. Any type above 4 leaves both bars unchanged.
        if (m_type <= 3) {
            if (m_type == 1) {
                m_Binding.btnAdd.setVisibility(View.GONE);
                m_Binding.btnBuy.setVisibility(View.GONE);
                m_Binding.btnQueding.setVisibility(View.VISIBLE);
            } else if (m_type == 2) {
                m_Binding.btnAdd.setVisibility(View.VISIBLE);
                m_Binding.btnBuy.setVisibility(View.GONE);
                m_Binding.btnQueding.setVisibility(View.GONE);
            } else if (m_type == 3) {
                m_Binding.btnAdd.setVisibility(View.GONE);
                m_Binding.btnBuy.setVisibility(View.VISIBLE);
                m_Binding.btnQueding.setVisibility(View.GONE);
            }
            m_Binding.bottomLayout.setVisibility(View.VISIBLE);
            m_Binding.bottomLayout2.setVisibility(View.GONE);
        } else if (m_type == 4) {
            m_Binding.bottomLayout.setVisibility(View.GONE);
            m_Binding.bottomLayout2.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();
    }

    public interface OnBuyListener {
        void onBuy(int skuId, int number);
    }

    public interface OnAddCartListener {
        void onAddCart(int skuId, int number);
    }
}
