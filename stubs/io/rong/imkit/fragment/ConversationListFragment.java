package io.rong.imkit.fragment;

import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in for RongCloud IMKit's ConversationListFragment (not served here): lists the
 * conversations of the Uri's types that RongIM keeps messages for, newest first, each with its title and the summary of
 * its latest message; a tap goes to the app's list listener, else opens the conversation.
 */
public class ConversationListFragment extends Fragment {

    private Uri uri;
    private final ConversationAdapter adapter = new ConversationAdapter();

    private final DataSetObserver messageObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * rong://&lt;package&gt;/conversationlist with the conversation types as query parameters.
     */
    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(requireContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Message message = adapter.getItem(position);
                RongIM.ConversationListBehaviorListener listener = RongIM.getInstance().getConversationListBehaviorListener();
                if (listener != null && listener.onConversationClick(requireContext(), view, new UIConversation(message.getContent()))) {
                    return;
                }
                if (message.getConversationType() == Conversation.ConversationType.GROUP) {
                    RongIM.getInstance().startGroupChat(requireContext(), message.getTargetId(), title(message));
                } else {
                    RongIM.getInstance().startPrivateChat(requireContext(), message.getTargetId(), title(message));
                }
            }
        });
        RongIM.getInstance().registerMessageObserver(messageObserver);
        return listView;
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().unregisterMessageObserver(messageObserver);
        super.onDestroyView();
    }

    /**
     * Only conversations with a kept sent message appear, as RongIM keeps nothing received here,
     * while IMKit lists every conversation it has stored.
     */
    private List<Message> conversations() {
        List<Message> latest = RongIM.getInstance().getLatestMessages();
        for (int i = latest.size() - 1; i >= 0 && uri != null; i--) {
            if (uri.getQueryParameter(latest.get(i).getConversationType().name().toLowerCase(Locale.US)) == null) {
                latest.remove(i);
            }
        }
        return latest;
    }

    private static String title(Message message) {
        // Group chats are also titled from user info here, whereas IMKit titles them from group
        // info.
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(message.getTargetId());
        return info != null ? info.getName() : message.getTargetId();
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversations().size();
        }

        @Override
        public Message getItem(int position) {
            return conversations().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row holds only a title and a summary, with no portrait, time or unread count as
            // in IMKit's list rows.
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            row.setPadding(32, 32, 32, 32);
            Message message = getItem(position);
            IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(message.getContent().getClass());
            CharSequence summary = provider != null ? provider.getContentSummary(message.getContent()) : null;
            row.setText(summary != null ? title(message) + "\n" + summary : title(message));
            return row;
        }
    }
}
