/*
 * Shows the prize-winner screen. On create it hides the content and sends one GET request for the
 * prize users. The reply fills a goods block, a collection block, one row per winner with a masked
 * id, and a heading. Requests in flight are tracked in mHttpList. onHttpFinished reveals the
 * content once that list is empty, while onNetError cancels the rest and shows a retry view that
 * reruns loadData. Each callback of the request ends in one of these two methods, and both dismiss
 * the load dialog.
 */
package com.app.shouye.huodong;

import android.os.Bundle;
import android.view.View;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.PrizewinnerDetailActivityBinding;
import com.app.databinding.PrizewinnerDetailListItemBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.bumptech.glide.Glide;
import com.data.bean.PrizewinnerDetailBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpErrorType;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class PrizewinnerDetailActivity extends BaseFragmentActivity {
    PrizewinnerDetailActivityBinding mBinding;
    ANetViewstubNetErrorBinding mNetErrorBinding;
    /**
     * Requests that have not reported back yet. When a removal leaves the list empty, loading
     * counts as done and the content is shown.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = PrizewinnerDetailActivityBinding.inflate(getLayoutInflater());

        setContentView(mBinding.getRoot());
        // The title bar is bound from the activity's own root, so the activity layout must contain
        // the title view's ids.
        TitleViewNoneBinding titleBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleBinding.tou);

        titleBinding.title.setText("中奖名单");
        titleBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The content stays hidden until onHttpFinished finds no pending request, or until a
        // network error replaces it with the retry view.
        mBinding.content.setVisibility(View.GONE);

        loadData();


    }

    void loadData() {
        loadDetail();
    }

    /**
     * Removes the finished request and acts only when none remain. With the single detail request
     * used here, its first callback reveals the content.
     */
    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.content.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    /**
     * A network failure aborts the whole load. Every other pending request is cancelled and the
     * list is emptied, so the next loadData starts from zero.
     */
    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        for (MCHttp<?> request : mHttpList) {
            request.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();
        // The error stub is inflated and bound only once; later network errors reuse the same view
        // and retry listener.
        if (mNetErrorBinding == null) {
            View v = mBinding.netError.inflate();
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(v);
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry hides the error area and reruns the full load, which shows the load
                    // dialog again.
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.content.setVisibility(View.GONE);
    }

    void loadDetail() {
        showLoadDialog();

        Type type = new TypeToken<HttpResult<PrizewinnerDetailBean>>() {
        }.getType();
        // The GET carries no parameters. The reply is parsed with the
        // HttpResult<PrizewinnerDetailBean> type built above.
        MCHttp<PrizewinnerDetailBean> request = new MCHttp<PrizewinnerDetailBean>(type, HttpConstant.API_ACTIVITY_PRIZE_USERS, null, "中奖用户列表", false,
                null) {
            @Override
            protected void _onSuccess(PrizewinnerDetailBean data, String msg, String code, Object tag) {
                // The goods block appears only when a product is present. Its text fills the
                // string resource's placeholders with start_at, end_at and the product name, in
                // that order.
                if (data.product != null) {
                    mBinding.llGoodsInfo.setVisibility(View.VISIBLE);

                    Glide.with(x.app())
                            .load(data.product.image)
                            .error(R.drawable.ic_collection_default).into(mBinding.goodsIcon);
                    String str = getActivity().getString(R.string.prizewinner_detail_goods_info);
                    mBinding.goodsName.setText(String.format(str, data.start_at, data.end_at, data.product.name));
                } else {
                    mBinding.llGoodsInfo.setVisibility(View.GONE);
                }

                // The collection block is shown or hidden in the same way, and only the collection
                // name is formatted into its text.
                if (data.collection != null) {
                    mBinding.llCollectionInfo.setVisibility(View.VISIBLE);

                    Glide.with(x.app())
                            .load(data.collection.image)
                            .error(R.drawable.ic_collection_default).into(mBinding.collectionIcon);
                    String str = getActivity().getString(R.string.prizewinner_detail_collection_info);
                    mBinding.collectionName.setText(String.format(str, data.collection.name));
                } else {
                    mBinding.llCollectionInfo.setVisibility(View.GONE);
                }

                // One row is inflated per user and appended to userList in reply order. A null
                // user_list adds no rows.
                if (data.user_list != null) {
                    for (int i = 0; i < data.user_list.size(); i++) {
                        PrizewinnerDetailBean.User user = data.user_list.get(i);

                        PrizewinnerDetailListItemBinding binding = PrizewinnerDetailListItemBinding.inflate(getLayoutInflater());
                        // An id that already contains an asterisk is treated as masked and shown
                        // as it is. Any other id goes through StringUtils.blurText first.
                        if (user.id.contains("*")) {
                            binding.uid.setText(user.id);
                        } else {
                            binding.uid.setText(StringUtils.blurText(user.id));
                        }
                        binding.nickname.setText(user.nickname);

                        mBinding.userList.addView(binding.getRoot());
                    }
                }

                // An is_prize of 1 gives the congratulation heading. Any other value shows the
                // previous-period title.
                if (data.is_prize == 1) {
                    mBinding.tvPrizeTitle.setText("恭喜您中奖");
                } else {
                    mBinding.tvPrizeTitle.setText("上期中奖名单");
                }

                onHttpFinished(this);
            }

            @Override


            protected void _onCodeError(int st, String msg, String code, Object tag) {
                // On a server error code, the message is shown as a tip and the request still
                // finishes normally. The dialog closes and the content area becomes visible
                // without the reply's data.
                MessageTipUtils.info(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int st, String msg, Object tag) {

                // Only HttpErrorType.NetError leads to the retry view. Every other failure
                // finishes like a success.
                if (st == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };
        request.Get();
        // The request is added to the list after Get(). This depends on its callbacks arriving
        // later, because onHttpFinished and onNetError remove it from this list.
        mHttpList.add(request);
    }
}
