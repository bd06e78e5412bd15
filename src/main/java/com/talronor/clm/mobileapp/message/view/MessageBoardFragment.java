/*
 * Lists all messages in a RecyclerView, shows a read/total count in the inbox text, and shows an
 * empty-state indicator when there are none. The presenter pushes each local list to
 * renderNotifications. Tapping a row asks the adapter to rebind it with a Boolean payload. The
 * toolbar delete button is shown or hidden through changeToolbarLook; it lets the adapter delete
 * its selection and then refreshes the customer. renderDetails opens the details screen instead of
 * rendering in place.
 */
package com.talronor.clm.mobileapp.message.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.NotificationData;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.view.NoItemIndicator;
import com.talronor.clm.mobileapp.message.di.DaggerMessageBoardComponent;
import com.talronor.clm.mobileapp.message.di.MessageBoardModule;
import com.talronor.clm.mobileapp.message.presenter.MessageBoardPresenter;

import java.util.List;

import javax.inject.Inject;

public class MessageBoardFragment extends BaseFragmentSingleActivity<MessageBoardPresenter, MessageBoardView> implements MessageBoardView {


    @Inject
    MessageBoardPresenter presenter;
    private RecyclerView mRecyclerView;
    private MessageItemAdapter mItemAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private ImageButton deleteButton;
    @BindView(R.id.inbox_messages)
    TextView inbox;
    @Inject
    Navigator navigator;
    @BindView(R.id.progress)
    View progress;
    NoItemIndicator noItemIndicator;

    @Override
    public ActivityList getActivityName() {
        return ActivityList.MESSAGES;
    }

    @Override
    public void changeMessageNumber() {

    }

    /**
     * true gives the toolbar the label color and shows delete; false restores the toolbar color
     * and removes the button from the layout. It uses deleteButton, so onViewCreated must already
     * have run.
     */
    @Override
    public void changeToolbarLook(boolean x) {
        if (x) {
            toolbar.setBackgroundColor(getContext().getResources().getColor(R.color.font_label));
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            toolbar.setBackgroundColor(getContext().getResources().getColor(R.color.background_toolbar));
            deleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initInjection() {
        MessageBoardModule module = new MessageBoardModule();

        DaggerMessageBoardComponent.builder()
                .applicationComponent(getActivityComponent())
                .messageBoardModule(module)
                .build()
                .inject(this);
    }


    /**
     * Called by the presenter with the inbox text it holds; it opens the separate details screen.
     */
    @Override
    public void renderDetails(NotificationData notificationData, String inbox) {
        navigator.navigateToMessageDetails(notificationData, inbox);
    }

    @Override
    public void renderBody(String htmlBody) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.hbc_fragment_message_board;
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before renderNotifications runs, because that method toggles the indicator.
        noItemIndicator = view.findViewById(R.id.no_item_indicator);
        String message = getString(R.string.error_empty_message);
        String sorry = getString(R.string.common_sorry);
        noItemIndicator.setHeaderAndDescriptionMsg(sorry, message);
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        TextView text = toolbar.findViewById(R.id.toolbar_title);
        text.setText(getString(R.string.common_message));
        deleteButton = toolbar.findViewById(R.id.toolbar_delete_button);
        // Deletion relies on the adapter's own selection, and the customer refresh follows right
        // after it.
        deleteButton.setOnClickListener(v -> {
            mItemAdapter.deleteMessages();
            presenter.updateCustomer();
        });
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A row tap does not open the message here; it only notifies the adapter that item i
        // changed, with payload true.
        ItemClickSupport.addTo(mRecyclerView).setOnItemClickListener((recyclerView, i, view1) -> updateUI(i));
        // The adapter is created here but is attached to the RecyclerView only when
        // renderNotifications receives a list.
        mItemAdapter = new MessageItemAdapter(presenter,getActivity());
    }


    private void updateUI(int i) {
        // Passes true as a partial-change payload for row i; how that payload is handled is up to
        // MessageItemAdapter.
        mItemAdapter.notifyItemChanged(i, new Boolean(true));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    protected MessageBoardPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void renderNotifications(List<NotificationData> notificationList) {
        // Counts items whose status is "S". Example: statuses S, A, S give "2/3", which is also
        // stored in the presenter for later renderDetails calls. A null status throws here.
        int howManyRead = 0;
        for (NotificationData data : notificationList) {
            if (data.getStatus().equals("S")) {
                howManyRead++;
            }
        }
        // When inbox is null, neither the text nor the presenter's stored inbox value changes.
        if (inbox != null) {
            inbox.setText(howManyRead + "/" + notificationList.size());
            presenter.setInbox(inbox.getText().toString());
        }

        if (notificationList.size() == 0) {
            noItemIndicator.setVisibility(View.VISIBLE);
        } else {
            noItemIndicator.setVisibility(View.GONE);
        }
        // The adapter is set again on every emission, not only the first.
        mItemAdapter.setList(notificationList);
        mRecyclerView.setAdapter(mItemAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so its injected presenter and
        // adapter fields survive activity recreation.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each time the view is destroyed, the customer details are refreshed once more.
        presenter.updateCustomer();
    }
}
