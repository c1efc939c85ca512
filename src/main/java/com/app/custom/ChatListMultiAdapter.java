/*
 * Shows the chat list as a multi-type RecyclerView adapter. The constructor registers one provider
 * per view-type id, then installs a listener that turns each item's dwChatType into one of those
 * ids. Non-negative chat types are grouped into the ranges 0, 1 to 10 and 11 to 19, while a
 * negative type that equals a registered CustomCmd constant is used directly. Anything else falls
 * back to type 1, so every item lands on a registered provider.
 */
package com.app.custom;

import androidx.annotation.NonNull;

import com.app.custom.Beans.CustomCmd;
import com.app.custom.Beans.UserChatBean;
import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.List;

public class ChatListMultiAdapter extends BaseMultiItemAdapter<UserChatBean> {
    public ChatListMultiAdapter( List<UserChatBean> list) {
        super(list);
        // Ids 1, 2 and 11 are the ones returned for non-negative chat types by the listener below.
        // The CustomCmd ids are matched only inside its negative branch.
        addItemType(1, new ChatItem1Provider());
        addItemType(2, new ChatItem2Provider());
        addItemType(11, new ChatItemOrderProvider());
        addItemType(CustomCmd.CHAT_INFO_TYPE_QUESTION_LIST, new ChatItemListProvider());
        addItemType(CustomCmd.CHAT_INFO_TYPE_TIME, new ChatItemTimeProvider());
        addItemType(CustomCmd.CHAT_INFO_TYPE_TIPS_LEFT, new ChatItemTipsLeftProvider());
        addItemType(CustomCmd.CHAT_INFO_TYPE_TIPS_CENTER, new ChatItemTipsCenterProvider());
        addItemType(CustomCmd.CHAT_INFO_TYPE_TIPS_CUSTOM, new ChatItemTipsCustomProvider());
        addItemType(CustomCmd.CHAT_INFO_TYPE_CLICK, new ChatItemClickProvider());
        addItemType(CustomCmd.CHAT_INFO_TYPE_STAR, new ChatItemStarProvider());
        addItemType(CustomCmd.CHAT_INFO_TYPE_QUEUE_CLICK, new ChatItemQueueClickProvider());

        // Maps the chat type of each item to one of the registered view types
        onItemViewType(new OnItemViewTypeListener<UserChatBean>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends UserChatBean> list) {

                // Example: dwChatType 0 gives view type 1, 5 gives 2, 15 gives 11, and 20 or more
                // matches no range and reaches the fallback.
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
                    if(msgType==CustomCmd.CHAT_INFO_TYPE_QUESTION_LIST){
                        return msgType;
                    }
                    if(msgType==CustomCmd.CHAT_INFO_TYPE_TIME){
                        return msgType;
                    }
                    if(msgType==CustomCmd.CHAT_INFO_TYPE_TIPS_LEFT){
                        return msgType;
                    }
                    if(msgType==CustomCmd.CHAT_INFO_TYPE_TIPS_CENTER){
                        return msgType;
                    }
                    if(msgType==CustomCmd.CHAT_INFO_TYPE_TIPS_CUSTOM){
                        return msgType;
                    }
                    if(msgType==CustomCmd.CHAT_INFO_TYPE_CLICK){
                        return msgType;
                    }
                    if(msgType==CustomCmd.CHAT_INFO_TYPE_STAR){
                        return msgType;
                    }
                    if(msgType==CustomCmd.CHAT_INFO_TYPE_QUEUE_CLICK){
                        return msgType;
                    }
                }
                // Fallback for unmatched types, such as a negative type with no provider or a type
                // of 20 or more, so the adapter is never asked for an unregistered view type.
                return 1;
            }
        });
    }
    public void ScrollToBotton()
    {
    }
}
