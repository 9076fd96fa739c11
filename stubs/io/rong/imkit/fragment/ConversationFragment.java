package io.rong.imkit.fragment;

import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.zenverex.peaschat.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in for RongCloud IMKit's ConversationFragment (not served here): one conversation, read
 * from the activity's rong:// data Uri, shown as a list of its kept messages, each drawn by the
 * template registered for its type, above the input bar (RongExtension, id rc_extension).
 */
public class ConversationFragment extends Fragment {

    private Conversation.ConversationType conversationType;
    private String targetId;
    private MessageAdapter adapter;

    private final DataSetObserver messageObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The messages come only from RongIM's in-memory list, whereas IMKit loads the
        // conversation's history from its local store and server.
        initFragment(requireActivity().getIntent().getData());
    }

    /**
     * The Uri is rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=..&amp;title=..
     */
    protected void initFragment(Uri uri) {
        if (uri == null) {
            return;
        }
        targetId = uri.getQueryParameter("targetId");
        conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);

        ListView listView = new ListView(requireContext());
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onMessageClick((ViewGroup) view, position);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        RongExtension extension = new RongExtension(this, conversationType, targetId);
        extension.setId(R.id.rc_extension);
        root.addView(extension, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        RongIM.getInstance().registerMessageObserver(messageObserver);
        return root;
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().unregisterMessageObserver(messageObserver);
        super.onDestroyView();
    }

    private List<Message> messages() {
        return RongIM.getInstance().getMessages(conversationType, targetId);
    }

    /**
     * The app's click listener comes first; when it does not take the click, the template does.
     */
    private void onMessageClick(ViewGroup row, int position) {
        Message message = messages().get(position);
        RongIM.ConversationClickListener listener = RongIM.getInstance().getConversationClickListener();
        if (listener != null && listener.onMessageClick(requireContext(), row, message)) {
            return;
        }
        IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(message.getContent().getClass());
        if (provider != null) {
            provider.onItemClick(row.getChildAt(0), position, message.getContent(), new UIMessage(message));
        }
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages().size();
        }

        @Override
        public Object getItem(int position) {
            return messages().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Each row gets a new view from its template, as rows of different types cannot share
         * views. Sent messages sit on the right, received ones on the left.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Unlike IMKit, which draws a portrait and read state as the ProviderTag says, this
            // stub ignores showPortrait and showReadState and draws neither.
            Message message = messages().get(position);
            FrameLayout row = new FrameLayout(parent.getContext());
            IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(message.getContent().getClass());
            if (provider == null) {
                return row;
            }
            View view = provider.newView(parent.getContext(), row);
            ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
            int gravity = tag.centerInHorizontal() ? Gravity.CENTER_HORIZONTAL
                    : message.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START;
            row.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
            provider.bindView(view, position, message.getContent(), new UIMessage(message));
            return row;
        }
    }
}
