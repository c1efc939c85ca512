/*
 * Bottom-sheet dialog that, when first created, fetches the after-sale reason list from the server
 * and shows it as a single-column list. Tapping a reason passes that string to the
 * ChooseClickListener, and the close button passes an empty string. The dialog does not dismiss
 * itself, so the listener must be set before the dialog is shown and must decide whether to
 * dismiss it.
 */
package com.app.shouye.order.orderDetial;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.ADialogOrderReturnBinding;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.base.MyBottomSheetDialog;
import com.app.shouye.order.orderAdapter.OrderReturnDialogItemProvider;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;

import java.lang.reflect.Type;
import java.util.List;

public class OrderReturnDialog extends MyBottomSheetDialog {
    private ChooseClickListener mChooseClickListener;
    private MyBaseMultiItemAdapter mAdapter = null;

    public OrderReturnDialog(Context context) {
        super(context, R.style.OrderReturnDialogStyle);
    }

    public interface ChooseClickListener {
        public void onClick(String reason);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ADialogOrderReturnBinding binding = ADialogOrderReturnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Stretches the window to fill the screen in both directions instead of using the style's
        // default size.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty string is the signal for "closed without choosing".
                mChooseClickListener.onClick("");
            }
        });

        // Every reason string uses view type 1, rendered by OrderReturnDialogItemProvider.
        mAdapter = new MyBaseMultiItemAdapter<String>(null) {
            @Override
            public void initMyBaseMultiItemAdapter() {
                addItemType(1, new OrderReturnDialogItemProvider());
                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<String>() {
                    @Override
                    public int onItemViewType(int position, List<? extends String> list) {
                        return 1;
                    }
                });
            }
        };

        binding.rcyGood.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rcyGood.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onClick(BaseQuickAdapter<String, ?> baseQuickAdapter, View view, int i) {
                String item = baseQuickAdapter.getItem(i);
                mChooseClickListener.onClick(item);
            }
        });

        // Runs from onCreate, which Android calls once per dialog instance on first show, so
        // reopening a reused dialog does not refetch.
        loadData();
    }

    public void loadData() {
        showLoadDialog();
        Type mType = new TypeToken<HttpResult<List<String>>>() {
        }.getType();

        // No request parameters are sent; the response is parsed as a list of reason strings.
        MCHttp<List<String>> http = new MCHttp<List<String>>(mType,
                HttpConstant.API_AFTERSALE_REASONS,
                null,
                "售后原因列表",
                true,
                null) {
            @Override
            protected void _onSuccess(List<String> data, String code, String msg, Object extras) {
                // A null list leaves the adapter unchanged, so the sheet stays empty.
                if (data != null) {
                    mAdapter.setMyData(1, data);
                }
                OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int code, String msg, String extras, Object mReply) {
                TipError("售后原因列表:" + code + " " + msg);
                OnHttpStatus(this, code, true);
            }

            @Override
            protected void _onError(int error, String msg, Object extras) {
                TipError("售后原因列表" + error);
                OnHttpStatus(this, error, true);
            }
        };
        http.Get();
        addMCHttp(http);
    }

    public void setChooseClickListener(ChooseClickListener chooseClickListener) {
        this.mChooseClickListener = chooseClickListener;
    }
}
