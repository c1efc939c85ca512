/*
 * Shows a queue card with a random position of 1 or 2 and hides it after a random 3 to 7 second
 * countdown. Halfway through the countdown the position drops to 1. When the countdown finishes,
 * or the user taps chatTextClick while it runs, the card hides itself. It then sends a local
 * broadcast with dwSendType 3 and dwType 1 for finished or 0 for tapped. Only one countdown timer
 * exists per provider, and binding another card destroys the running one. mDoneItems remembers
 * finished beans so that rebinding them hides the card without starting a timer again.
 */
package com.app.custom;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.custom.Beans.UserChatBean;
import com.app.databinding.CustomChatTypeQueueClickBinding;
import com.app.shouye.huodong.CountDownTimerManager;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.lib.utils.LOG;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Random;
import java.util.Set;

import org.xutils.x;

public class ChatItemQueueClickProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<UserChatBean, ChatItemQueueClickProvider.ItemViewVH> {

    static class ItemViewVH extends RecyclerView.ViewHolder {
        public CustomChatTypeQueueClickBinding mBinding;

        public ItemViewVH(CustomChatTypeQueueClickBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomChatTypeQueueClickBinding mBinding;

        public ViewHolder(CustomChatTypeQueueClickBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
    /**
     * The single countdown shared by all cards; it is null when no countdown is running.
     */
    private CountDownTimerManager mTimer=null;

    private boolean mStart=false;
    /**
     * An identity set, so two beans that are equal but are separate objects are tracked
     * separately.
     */
    private final Set<UserChatBean> mDoneItems = Collections.newSetFromMap(new IdentityHashMap<>());
    int nQueueCount=0;
    int mQueueTime=0;
    int mTimeCount=0;
    @Override
    public void onBind(@NonNull ItemViewVH holder, int position, @Nullable UserChatBean data) {

        Random random = new Random();
        // nextInt(2)+1 yields 1 or 2.
        nQueueCount= random.nextInt(2) + 1;
        String strChatType = String .format(" %d ",nQueueCount);

        holder.mBinding.chatTextQueue.setText(strChatType);

        mStart=true;

        holder.mBinding.textBack.setVisibility(View.VISIBLE);
        holder.mBinding.chatTextClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap acts only while a countdown exists; once finished, mTimer is null and taps
                // do nothing.
                if (mTimer!=null) {

                    mTimer.destory();
                    mTimer = null;
                    if (data != null) mDoneItems.add(data);
                    holder.mBinding.textBack.setVisibility(View.GONE);
                    SendBroadcastValue(0);
                }

            }
        });

        // nextInt(5)+3 yields 3 to 7; mTimeCount starts at this value and drops by one on each
        // tick.
        int  nTime=random.nextInt(5) + 3;
        mQueueTime=nTime;
        mTimeCount=mQueueTime;

        // Beans that already finished stay hidden and return before any timer is touched, so
        // scrolling them back does not restart the queue.
        if (data != null && mDoneItems.contains(data)) {
            holder.mBinding.textBack.setVisibility(View.GONE);
            return;
        }
        // The earlier countdown is destroyed before a new one replaces it in the shared field.
        if (mTimer!=null) {
            mTimer.destory();
        }
        LOG.info("客服排队","倒计时"+Integer.toString(mTimeCount));
        mTimer = CountDownTimerManager.
                get().
                setMillisInFuture(nTime*1000).
                setTickCountDown(new CountDownTimerManager.TickCountDown() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mTimeCount--;
                        // Integer halving: with nTime 5 the threshold is 2, so the third tick
                        // (5→4→3→2) switches the shown position to 1.
                        if(mTimeCount<=mQueueTime/2) {
                            LOG.info("客服排队","计时"+Integer.toString(mTimeCount));
                            nQueueCount=1;
                            String strChatType = String.format(" %d ", nQueueCount);
                            holder.mBinding.chatTextQueue.setText(strChatType);
                        }
                    }
                }).setFinishCountDown(new CountDownTimerManager.FinishCountDown() {
                    @Override
                    public void onFinish() {
                        LOG.info("客服排队","完成");
                        // The timer is cleared before the broadcast so that a later tap on this
                        // card finds mTimer null.
                        mTimer.destory();
                        mTimer = null;
                        if (data != null) mDoneItems.add(data);
                        holder.mBinding.textBack.setVisibility(View.GONE);
                        SendBroadcastValue(1);
                    }
                });
        mTimer.start();
    }

    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new ItemViewVH(CustomChatTypeQueueClickBinding.inflate(LayoutInflater.from(context), parent, false));
    }
    /**
     * Sends on action "com.custom.client" through LocalBroadcastManager on the application
     * context, so only receivers registered with it in this process get the broadcast.
     */
    public void SendBroadcastValue(int dwType)
    {
        Intent intent=new Intent("com.custom.client");
        intent.putExtra("dwSendType",3);
        intent.putExtra("dwType", dwType);
        LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);

    }
}
