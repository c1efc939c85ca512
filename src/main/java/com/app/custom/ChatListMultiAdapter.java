package com.app.custom;

import androidx.annotation.NonNull;

import com.app.custom.Beans.UserChatBean;
import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.List;

/**
 * Each key passed to addItemType must match a value returned by onItemViewType below. Adding a
 * chat type means updating both places.
 */
public class ChatListMultiAdapter extends BaseMultiItemAdapter<UserChatBean> {
    public ChatListMultiAdapter( List<UserChatBean> list) {
        super(list);
        addItemType(1, new ChatItem1Provider());
        addItemType(2, new ChatItem2Provider());
        addItemType(11, new ChatItemOrderProvider());
        addItemType(-99, new ChatItemListProvider());
        addItemType(-31, new ChatItemTimeProvider());
        addItemType(-11, new ChatItemTipsLeftProvider());
        addItemType(-1, new ChatItemTipsCenterProvider());
        addItemType(-9, new ChatItemTipsCustomProvider());
        addItemType(-21, new ChatItemClickProvider());
        addItemType(-98, new ChatItemStarProvider());
        addItemType(-22, new ChatItemQueueClickProvider());

        // Maps the chat type of each item to one of the registered view types
        onItemViewType(new OnItemViewTypeListener<UserChatBean>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends UserChatBean> list) {

                // Non-negative types are grouped. For example, 0 maps to 1, 5 maps to 2, and 11
                // stays 11.
                int msgType = list.get(position).dwChatType;
                if(msgType>=0){
                    if(msgType==0){
                        return 1;
                    } else if(msgType>=1 && msgType<11){
                        return 2;
                    } else if(msgType>=11 && msgType<20){
                        return 11;
                    }
                }else if( msgType<0){
                    if(msgType==-99){
                        return msgType;
                    }
                    if(msgType==-31){
                        return msgType;
                    }
                    if(msgType==-11){
                        return msgType;
                    }
                    if(msgType==-1){
                        return msgType;
                    }
                    if(msgType==-9){
                        return msgType;
                    }
                    if(msgType==-21){
                        return msgType;
                    }
                    if(msgType==-98){
                        return msgType;
                    }
                    if(msgType==-22){
                        return msgType;
                    }
                }
                // Everything else falls back to type 1. This covers types of 20 and above and any
                // unlisted negative type.
                return 1;
            }
        });
    }
    public void ScrollToBotton()
    {
    }
}
