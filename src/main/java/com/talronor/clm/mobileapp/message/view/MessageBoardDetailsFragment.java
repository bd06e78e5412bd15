/*
 * Shows one message with its title, send date, inbox count and HTML body, plus a toolbar delete
 * button. It can be built in two ways. The full factory passes a NotificationData's fields in the
 * "LIST" argument, and they are shown directly. The id-only factory passes a title and id in
 * "LISTNOTIFICATION"; the id is handed to the injection module so the presenter fetches the body
 * and calls renderBody. The list-oriented view callbacks are left empty here.
 */
package com.talronor.clm.mobileapp.message.view;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.NotificationData;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.message.di.DaggerMessageBoardComponent;
import com.talronor.clm.mobileapp.message.di.MessageBoardModule;
import com.talronor.clm.mobileapp.message.presenter.MessageBoardPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MessageBoardDetailsFragment extends BaseFragmentSingleActivity<MessageBoardPresenter, MessageBoardView> implements MessageBoardView {

    @Inject
    MessageBoardPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cell_text)
    TextView titleText;
    @BindView(R.id.cell_date_text)
    TextView dateText;
    @BindView(R.id.message_body)
    WebView webView;
    @BindView(R.id.inbox_messages)
    TextView inbox;
    /**
     * Filled from the arguments in onCreate or initInjection, then pushed into the views in
     * onViewCreated.
     */
    private String title;
    private String date;
    private String body;
    private String id;
    private String inboxText;
    private ImageButton deleteButton;

    /**
     * Id-only factory: the list is [title, id], which initInjection reads back by position.
     */
    public static MessageBoardDetailsFragment newInstance(String title, String id) {

        Bundle args = new Bundle();

        ArrayList<String> info = new ArrayList<>();
        info.add(title);
        info.add(id);
        args.putStringArrayList("LISTNOTIFICATION", info);

        MessageBoardDetailsFragment fragment = new MessageBoardDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void renderNotifications(List<NotificationData> list) {
    }

    @Override
    public void changeToolbarLook(boolean x) {

    }

    @Override
    public void renderDetails(NotificationData notificationData, String inbox) {
    }

    @Override
    public void changeMessageNumber() {

    }

    /**
     * Full factory: the order title, sendDate, body, id, inbox must match the index reads in
     * onCreate, and sendDate is later parsed as a long.
     */
    public static MessageBoardDetailsFragment newInstance(NotificationData data, String inbox) {
        MessageBoardDetailsFragment fragment = new MessageBoardDetailsFragment();
        Bundle args = new Bundle();
        ArrayList<String> list = new ArrayList<>();
        list.add(data.getTitle());
        list.add(data.getSendDate());
        list.add(data.getBody());
        list.add(data.getId());
        list.add(inbox);
        args.putStringArrayList("LIST", list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.MESSAGES;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Present only with the NotificationData factory. With the other factory, date, body
        // and inboxText stay null, and id comes from initInjection.
        ArrayList<String> list = getArguments().getStringArrayList("LIST");
        if (list != null) {
            title = list.get(0);
            date = list.get(1);
            body = list.get(2);
            id = list.get(3);
            inboxText = list.get(4);
        }
    }

    @Override
    protected void initInjection() {
        MessageBoardModule messageBoardModule = new MessageBoardModule();
        // The id is set on the module before the component is built and injects this fragment.
        // Setting it after build() would leave the injected presenter without it.
        if (getArguments().getStringArrayList("LISTNOTIFICATION") != null) {
            title = getArguments().getStringArrayList("LISTNOTIFICATION").get(0);
            id = getArguments().getStringArrayList("LISTNOTIFICATION").get(1);
            messageBoardModule.setNotificationId(id);
        }

        DaggerMessageBoardComponent.builder()
                .applicationComponent(getActivityComponent())
                .messageBoardModule(messageBoardModule)
                .build()
                .inject(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.hbc_fragment_message_board_details;
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected MessageBoardPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the toolbar content with the back-arrow layout, then finds the delete button
        // inside it; the button is always shown on this screen.
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        deleteButton = toolbar.findViewById(R.id.toolbar_delete_button);
        deleteButton.setVisibility(View.VISIBLE);
        TextView text = toolbar.findViewById(R.id.toolbar_title);
        text.setText(getString(R.string.screenTitle_messageDetails));
        // Hands deletion to the presenter and leaves the screen at once, without waiting for the
        // delete to finish.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // id comes from whichever factory built the fragment. The list holds that single
                // element.
                List<String> list = Collections.singletonList(id);
                presenter.deleteMessages(list);
                getActivity().onBackPressed();
            }
        });
        // date holds epoch milliseconds as text. For example, "86400000" formats as
        // 02/January/1970 in UTC with an English locale. A non-numeric value makes parseLong throw
        // NumberFormatException. The local variable shadows the field, so the input is read
        // through this.date.
        if (date != null) {
            String date = DateFormat.format("dd/MMMM/yyyy", Long.parseLong(this.date)).toString();
            dateText.setText(date);
            dateText.setVisibility(View.VISIBLE);
        } else {
            dateText.setVisibility(View.INVISIBLE);
        }
        // inboxText is null with the id-only factory, which leaves the view's text empty.
        inbox.setText(inboxText);
        titleText.setText(title);
        // With the id-only factory, body is null here and arrives later through the presenter's
        // call to renderBody.
        if (body != null)
            renderBody(body);

    }

    @Override
    public void renderBody(String body) {
        // Loads the HTML as UTF-8 text with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);
    }

}
