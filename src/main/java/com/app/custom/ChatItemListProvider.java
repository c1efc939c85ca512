/*
 * Binds a suggested-questions card that shows four question titles per page from
 * CustomSQLIteHelper and lets the user page through them and send one. A single provider instance
 * shares its ArrayAdapter, title list and page counters with every row it binds. Each bind reloads
 * page 1, and the refresh button moves to the next page and wraps. Tapping a slot stores its text
 * in the bean's szChat and sends it as a local broadcast.
 */
package com.app.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.custom.Beans.QuestionBean;
import com.app.custom.Beans.UserChatBean;
import com.app.databinding.CustomChatTypeListBinding;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.lib.utils.LOG;
import com.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class ChatItemListProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<UserChatBean, ChatItemListProvider.ItemViewVH> {
    static class ItemViewVH extends RecyclerView.ViewHolder {
        public CustomChatTypeListBinding mBinding;

        public ItemViewVH(CustomChatTypeListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * Created on the first bind only and attached to that first row's list; later binds reuse it
     * without attaching it to their own list view.
     */
    ArrayAdapter<String> mListAdpter;
    private List<String> mQuestionList = new ArrayList<String>();
    // 总页数与当前页
    private int mPageCount = 0;
    private int mCurPage = 0;
    @Override
    public void onBind(@NonNull ItemViewVH holder, @SuppressLint("RecyclerView") int position, UserChatBean data) {
        if (mListAdpter == null) {
            mListAdpter = new ArrayAdapter<String>(Utils.getActivity(), android.R.layout.simple_list_item_1, mQuestionList);
            holder.mBinding.listQuestion.setAdapter(mListAdpter);
        }
        // LoadQuestionTabSelected calls notifyDataSetChanged on mListAdpter, so it must run after
        // the adapter is created above.
        LoadQuestionTabSelected(holder.mBinding, 1);
        holder.mBinding.btFlesh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 3 pages, presses go 2, 3, then back to 1.
                mCurPage++;
                if (mCurPage > mPageCount)
                    mCurPage = 1;
                LoadQuestionTabSelected(holder.mBinding, mCurPage);
            }
        });
        holder.mBinding.chatText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty slot sends an empty string.
                data.szChat = holder.mBinding.chatText1.getText().toString();
                SendBroadcast(data.szChat);
            }
        });
        holder.mBinding.chatText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.szChat = holder.mBinding.chatText2.getText().toString();
                SendBroadcast(data.szChat);
            }
        });
        holder.mBinding.chatText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.szChat = holder.mBinding.chatText3.getText().toString();
                SendBroadcast(data.szChat);
            }
        });
        holder.mBinding.chatText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.szChat = holder.mBinding.chatText4.getText().toString();
                SendBroadcast(data.szChat);
            }
        });
    }

    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        CustomChatTypeListBinding binding = CustomChatTypeListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemViewVH(binding);
    }

    private void SendBroadcast(String szChat) {
        // Sent only inside this app through LocalBroadcastManager, with dwSendType 1 and szChat as
        // extras under the "com.custom.client" action.
        Intent intent = new Intent("com.custom.client");
        intent.putExtra("dwSendType", 1);
        intent.putExtra("szChat", szChat);
        LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
    }

    public void LoadQuestionTabSelected(CustomChatTypeListBinding binding, int curPage) {
        mQuestionList.clear();
        // The same query runs on every call, so curPage only selects which titles of that one
        // result are shown.
        List<QuestionBean> dataList = CustomSQLIteHelper.getInstance().getQuestionList(0, 20);
        for (int i = 0; i < dataList.size(); i++) {
            QuestionBean bean = dataList.get(i);
            mQuestionList.add(bean.szTitle);
        }

        mCurPage = curPage;
        mPageCount = 1;
        // Four titles per page, rounded up, e.g. 10 titles give (9/4)+1 = 3 pages; no titles leave
        // one page.
        if (dataList.size() > 0)
            mPageCount = ((dataList.size() - 1) / 4) + 1;

        if (mQuestionList.size() > 0) {
            LOG.info("显示问题列表", "个数=" + Integer.toString(mQuestionList.size()));
            // Cleared first so a short last page does not keep titles from a previous page.
            binding.chatText1.setText("");
            binding.chatText2.setText("");
            binding.chatText3.setText("");
            binding.chatText4.setText("");
            // Page p covers indices (p-1)*4 up to p*4-1, and index i goes to slot i%4; e.g. page 3
            // of 10 titles fills chatText1 and chatText2 with indices 8 and 9.
            int nowPosition = (mCurPage - 1) * 4;
            for (int i = nowPosition + 0; i < dataList.size(); i++) {
                if (i >= mCurPage * 4)
                    break;
                QuestionBean bean = dataList.get(i);
                int dwIndex = i % 4;
                if (dwIndex == 0)
                    binding.chatText1.setText(bean.szTitle);
                else if (dwIndex == 1)
                    binding.chatText2.setText(bean.szTitle);
                else if (dwIndex == 2)
                    binding.chatText3.setText(bean.szTitle);
                else if (dwIndex == 3)
                    binding.chatText4.setText(bean.szTitle);
            }
        }

        mListAdpter.notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomChatTypeListBinding mBinding;

        public ViewHolder(CustomChatTypeListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
