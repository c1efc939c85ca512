/*
 * Shows a two-row rating card with five stars per row. A chosen rating is stored by appending a
 * marker such as ",sel1:13" to the bean's chat text, and setStarView reads these markers back to
 * highlight one star per row. The fields mBinding, mChatBean, bSel1 and bSel2 are shared across
 * cards and always describe the most recently bound or tapped card. For that reason each tap
 * handler first calls useCard to point them at its own card, then returns early if that row is
 * already rated. Otherwise selectStar appends the marker, redraws, saves the bean through
 * CustomLogSQLIteHelper and broadcasts the choice with dwSendType 2.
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

import com.app.R;
import com.app.custom.Beans.UserChatBean;
import com.app.databinding.CustomChatTypeStarBinding;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.lib.utils.LOG;

import org.xutils.x;

public class ChatItemStarProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<UserChatBean, ChatItemStarProvider.ItemViewVH> {

    /**
     * Holder that onCreate builds; it wraps the binding for the star card layout.
     */
    static class ItemViewVH extends RecyclerView.ViewHolder {
        public CustomChatTypeStarBinding mBinding;

        public ItemViewVH(CustomChatTypeStarBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
    /**
     * Public holder with the same binding type; this class creates ItemViewVH instead.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomChatTypeStarBinding mBinding;

        public ViewHolder(CustomChatTypeStarBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
    /**
     * Set on every bind and again on each star tap, so selectStar and setStarView work on the
     * card that was tapped.
     */
    private CustomChatTypeStarBinding mBinding;
    /**
     * The bean whose chat text selectStar appends to; like mBinding, it is reset on every bind and
     * tap.
     */
    private UserChatBean mChatBean;
    /**
     * Set by setStarView from the markers in the chat text; tap handlers read them right after
     * useCard, so they describe the tapped card's first and second rows.
     */
    private boolean bSel1=false;
    private boolean bSel2=false;
    @Override
    public void onBind(@NonNull ItemViewVH holder, int position, @Nullable UserChatBean data) {
        mBinding=holder.mBinding;
        mChatBean=data;
        setStarView(data);
        // First-row stars call selectStar with type 1 and put the star count in nStar1.
        holder.mBinding.starImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useCard(holder,data);
                if(bSel1)
                    return;
                selectStar(1,1,0);
            }
        });
        holder.mBinding.starImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useCard(holder,data);
                if(bSel1)
                    return;
                selectStar(1,2,0);
            }
        });
        holder.mBinding.starImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useCard(holder,data);
                if(bSel1)
                    return;
                selectStar(1,3,0);
            }
        });
        holder.mBinding.starImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useCard(holder,data);
                if(bSel1)
                    return;
                selectStar(1,4,0);
            }
        });
        holder.mBinding.starImage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useCard(holder,data);
                if(bSel1)
                    return;
                selectStar(1,5,0);
            }
        });
        // Second-row stars call selectStar with type 2 and put the star count in nStar2.
        holder.mBinding.starServerImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useCard(holder,data);
                if(bSel2)
                    return;
                selectStar(2,0,1);
            }
        });
        holder.mBinding.starServerImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useCard(holder,data);
                if(bSel2)
                    return;
                selectStar(2,0,2);
            }
        });
        holder.mBinding.starServerImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useCard(holder,data);
                if(bSel2)
                    return;
                selectStar(2,0,3);
            }
        });
        holder.mBinding.starServerImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useCard(holder,data);
                if(bSel2)
                    return;
                selectStar(2,0,4);
            }
        });
        holder.mBinding.starServerImage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useCard(holder,data);
                if(bSel2)
                    return;
                selectStar(2,0,5);
            }
        });
    }
    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new ItemViewVH(CustomChatTypeStarBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Points the shared fields at the tapped card and recomputes its selection flags before the
     * handler checks them.
     */
    private void useCard(ItemViewVH holder, UserChatBean data)
    {
        mBinding=holder.mBinding;
        mChatBean=data;
        setStarView(data);
    }

    /**
     * Every star is first reset to its plain image, then each row is checked for marks 1 to 5 in
     * order, and the first match wins. For example, chat text ",sel1:13,sel2:25" highlights star 3
     * of the first row and star 5 of the second.
     */
    private void setStarView(UserChatBean data)
    {
        mBinding.starImage1.setImageResource(R.drawable.custom_star_1);
        mBinding.starImage2.setImageResource(R.drawable.custom_star_2);
        mBinding.starImage3.setImageResource(R.drawable.custom_star_3);
        mBinding.starImage4.setImageResource(R.drawable.custom_star_4);
        mBinding.starImage5.setImageResource(R.drawable.custom_star_5);

        mBinding.starServerImage1.setImageResource(R.drawable.custom_star_1);
        mBinding.starServerImage2.setImageResource(R.drawable.custom_star_2);
        mBinding.starServerImage3.setImageResource(R.drawable.custom_star_3);
        mBinding.starServerImage4.setImageResource(R.drawable.custom_star_4);
        mBinding.starServerImage5.setImageResource(R.drawable.custom_star_5);


        bSel1=false;
        bSel2=false;
        // A null chat text leaves both rows unselected and both flags false.
        if(data.szChat!=null) {
            if (data.szChat.contains(getStarMark(1, 1))) {
                bSel1=true;
                mBinding.starImage1.setImageResource(R.drawable.custom_star_sel1);
            } else if (data.szChat.contains(getStarMark(1, 2))) {
                bSel1=true;
                mBinding.starImage2.setImageResource(R.drawable.custom_star_sel2);
            } else if (data.szChat.contains(getStarMark(1, 3))) {
                bSel1=true;
                mBinding.starImage3.setImageResource(R.drawable.custom_star_sel3);
            } else if (data.szChat.contains(getStarMark(1, 4))) {
                bSel1=true;
                mBinding.starImage4.setImageResource(R.drawable.custom_star_sel4);
            } else if (data.szChat.contains(getStarMark(1, 5))) {
                bSel1=true;
                mBinding.starImage5.setImageResource(R.drawable.custom_star_sel5);
            }
            if (data.szChat.contains(getStarMark(2, 1))) {
                bSel2=true;
                mBinding.starServerImage1.setImageResource(R.drawable.custom_star_sel1);
            } else if (data.szChat.contains(getStarMark(2, 2))) {
                bSel2=true;
                mBinding.starServerImage2.setImageResource(R.drawable.custom_star_sel2);
            } else if (data.szChat.contains(getStarMark(2, 3))) {
                bSel2=true;
                mBinding.starServerImage3.setImageResource(R.drawable.custom_star_sel3);
            } else if (data.szChat.contains(getStarMark(2, 4))) {
                bSel2=true;
                mBinding.starServerImage4.setImageResource(R.drawable.custom_star_sel4);
            } else if (data.szChat.contains(getStarMark(2, 5))) {
                bSel2=true;
                mBinding.starServerImage5.setImageResource(R.drawable.custom_star_sel5);
            }
        }
    }

    /*
    nType 1: first star row, rating taken from nStar1
    nType 2: second star row, rating taken from nStar2
    The choice is stored once in the chat text, then broadcast.
    */
    public void selectStar(int nType,int nStar1,int nStar2) {
        LOG.info("服务评价", "选择:"+Integer.toString(nType)+"星"+Integer.toString(nStar1)+Integer.toString(nStar2));

        // The row type decides which argument carries the rating: nStar1 for type 1 and nStar2 for
        // type 2.
        int nStar=nStar1;
        if(nType==2)
            nStar=nStar2;

        // "sel1" or "sel2" marks that a row has been rated; its presence blocks a second rating
        // for that row.
        String strStar="sel"+Integer.toString(nType);

        // Null becomes empty so that the append below starts cleanly.
        if(mChatBean.szChat==null)
            mChatBean.szChat="";
        // Only the first rating per row is stored, for example by appending ",sel2:24". The bean
        // is then redrawn and saved as a whole.
        if(!mChatBean.szChat.contains(strStar)) {
            mChatBean.szChat+=","+strStar+":"+getStarMark(nType,nStar);
            LOG.info("服务评价", "说明:"+mChatBean.szChat);
            setStarView(mChatBean);
            CustomLogSQLIteHelper.getInstance().insertChatResult(mChatBean);
        }

        // The broadcast goes out on every call, whether or not a new marker was added, and carries
        // both raw star arguments plus the bean's customer id.
        Intent intent=new Intent("com.custom.client");
        intent.putExtra("dwSendType",2);
        intent.putExtra("dwType",nType);
        intent.putExtra("nStar",nStar1);
        intent.putExtra("nStar2",nStar2);
        intent.putExtra("dwCustomerID",mChatBean.dwCustomerID);
        LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
    }
    /**
     * Builds a two-digit marker: the row type followed by the star count, for example type 2 with
     * 4 stars gives "24". Types or stars outside 1 to 5 match no branch.
     */
    String getStarMark(int nType,int nStar)
    {
        if(nType==1)
        {
            if (nStar==1) {
                return "11";
            }else if (nStar==2) {
                return "12";
            }else if (nStar==3) {
                return "13";
            }else if (nStar==4) {
                return "14";
            }else if (nStar==5) {
                return "15";
            }
        }else if(nType==2)
        {
            if (nStar==1) {
                return "21";
            }else if (nStar==2) {
                return "22";
            }else if (nStar==3) {
                return "23";
            }else if (nStar==4) {
                return "24";
            }else if (nStar==5) {
                return "25";
            }
        }
        return "";
    }
}
