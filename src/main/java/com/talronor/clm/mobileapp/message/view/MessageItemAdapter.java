/*
 * Turns a list of notifications into rows that show the title, a two-line plain-text preview of
 * the HTML body and a formatted send date, with status "S" rows emphasised. Long presses toggle
 * rows into a selection held as adapter positions. The first selection and the last deselection
 * tell the presenter to change the toolbar look, and deleteMessages() sends the selected ids to
 * the presenter. A tap that does not end a long press marks "S" items seen and opens their
 * details. All binding is done in the payload overload of onBindViewHolder.
 */
package com.talronor.clm.mobileapp.message.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.data.model.NotificationData;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseAdapter;
import com.talronor.clm.mobileapp.message.presenter.MessageBoardPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MessageItemAdapter extends BaseAdapter<NotificationData, MessageItemAdapter.MessageItemHolder> {

    private final MessageBoardPresenter presenter;
    /**
     * Returns a fixed drawable for every img tag, so Html.fromHtml never loads the real image
     * sources.
     */
    EmptyImageGetter emptyImageGetter = new EmptyImageGetter();
    /**
     * Weak, so the adapter does not keep the activity reachable. It starts empty and is replaced
     * in the constructor.
     */
    private WeakReference<Activity> context = new WeakReference<>(null);
    /**
     * Adapter positions of the currently selected rows, used as indexes into mList.
     */
    private ArrayList<Integer> longPressedList = new ArrayList<>();
    /**
     * Collapsed max-lines value for the title, used by the expand and collapse toggle.
     */
    private int messageLines=2;
    /**
     * Set by the long-click handler so the ACTION_UP that ends the long press is not also treated
     * as a tap.
     */
    private boolean longClick;

    public MessageItemAdapter(MessageBoardPresenter presenter, Activity context) {
        super();
        this.presenter = presenter;
        this.context = new WeakReference<>(context);
    }

    /**
     * Converts HTML to plain text and keeps only the first two non-empty lines, joined with no
     * separator. For example, lines "A", "", "B", "C" give "AB".
     */
    public String fromHtml(String source) {

        Spanned spanned;
        // The flags overload exists only from API 24; older devices use the three-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY,emptyImageGetter, null );
        } else {
            spanned = Html.fromHtml(source, emptyImageGetter, null);
        }
        // Removes any leftover img markup and U+FFFC, the object replacement character that Html
        // inserts where an image span sits.
        String[] txt = spanned.toString().replaceAll("<img.+/(img)*>","").replace("\uFFFC","").split("\n");
        StringBuilder text = new StringBuilder();
        int j = 0;
        for (String value : txt) {
            if (!value.isEmpty()) {
                text.append(value);
                j++;
            }

            // j counts only the non-empty lines kept, so the loop stops after the second one.
            if (j == 2)
                break;
        }
        return text.toString();
    }


    private class EmptyImageGetter implements Html.ImageGetter {

        @Override
        public Drawable getDrawable(String source) {

            // This depends on the activity still being reachable through the weak reference.
            // Bounds are set to the intrinsic size because a drawable with unset bounds draws at
            // zero size.
            Drawable d = context.get().getResources().getDrawable(R.drawable.ic_menu_press);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            return d;

        }
    }

    /**
     * Maps each selected position to its item id against the current mList, so the positions must
     * still match the list. It then requests deletion, restores the toolbar and empties the
     * selection.
     */
    public void deleteMessages() {
        List<String> messageIds=new ArrayList<>();
        for (int position:longPressedList){
            messageIds.add(mList.get(position).getId());
        }
        presenter.deleteMessages(messageIds);
        presenter.changeToolbarLook(false);
        longPressedList = new ArrayList<>();
    }

    @NonNull
    @Override
    public MessageItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hbc_message_list_item, parent, false);
        return new MessageItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageItemHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull MessageItemHolder holder, int position, @NonNull List<Object> payloads) {

        NotificationData notificationData = mList.get(position);
        // Selection comes from longPressedList, not the holder, because holders are recycled
        // across positions.
        holder.isLongPressed = longPressedList.contains(position);
        holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(holder.isLongPressed ? R.color.background_menu_onhover : android.R.color.transparent));
        holder.messagesOnLongPress.setVisibility(holder.isLongPressed ? View.VISIBLE : View.GONE);
        holder.mCellText.setText(notificationData.getTitle());
        holder.mCellTextDescription.setText(fromHtml(notificationData.getBody()));
        // Both branches set the typeface and colour because a recycled holder keeps the styling of
        // its previous row.
        if ("S".equals(notificationData.getStatus())) {
            holder.mCellText.setTypeface(null, Typeface.BOLD);
            holder.mCellDateText.setTypeface(null, Typeface.BOLD);
            holder.mCellText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.orange));
        } else {
            holder.mCellText.setTypeface(null, Typeface.NORMAL);
            holder.mCellDateText.setTypeface(null, Typeface.NORMAL);
            holder.mCellText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.font_primary));
        }
        // The send date is parsed as epoch milliseconds; in a UTC time zone "0" formats as
        // 01/January/1970. A non-numeric value throws NumberFormatException. INVISIBLE keeps the
        // date's layout space.
        if (notificationData.getSendDate() != null) {
            String sendDate = DateFormat.format("dd/MMMM/yyyy",
                    Long.parseLong(notificationData.getSendDate())).toString();
            holder.mCellDateText.setText(sendDate);
            holder.mCellDateText.setVisibility(View.VISIBLE);
        } else {
            holder.mCellDateText.setVisibility(View.INVISIBLE);
        }
        // Toggles this row's selection. The position used is the one captured when the row was
        // bound.
        holder.itemView.setOnLongClickListener(v -> {
            if (!holder.isLongPressed) {
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.background_menu_onhover));
                holder.messagesOnLongPress.setVisibility(View.VISIBLE);
                holder.isLongPressed = true;
                longPressedList.add(position);
                // The toolbar changes only when the selection grows from empty to one row.
                if(longPressedList.size() == 1) {
                    presenter.changeToolbarLook(holder.isLongPressed);
                }

            } else {
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(android.R.color.transparent));
                holder.messagesOnLongPress.setVisibility(View.GONE);
                holder.isLongPressed = false;
                // The cast makes remove() delete the matching value rather than the element at
                // that index.
                longPressedList.remove((Integer)position);
                // The toolbar reverts only when the last selected row is deselected.
                if(longPressedList.isEmpty()) {
                    presenter.changeToolbarLook(holder.isLongPressed);
                }
            }

            longClick = true;
            return true;
        });

        // The view's own onTouchEvent runs first so long-click detection still works. An ACTION_UP
        // that does not end a long press then counts as a tap.
        holder.itemView.setOnTouchListener((v, event) -> {

            boolean b = v.onTouchEvent(event);

            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if(longClick)
                        longClick=false;
                    else {
                        // "S" items are marked seen before their details are opened.
                        if (notificationData.getStatus().equals("S")) {
                            presenter.setSeeStatus(notificationData.getId());
                        }
                        presenter.renderMessageDetails(notificationData);
                    }
                    // fall through: the event is always consumed
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                // Up, down, cancel and outside are reported as consumed. Every other action
                // returns whatever onTouchEvent returned.
                b = true;
                break;
                default:
                    break;
            }

            return b;
        });

        // A non-empty payload toggles expansion. A title at messageLines (2) animates to 100 max
        // lines, and any other value animates back to 2.
        if (!payloads.isEmpty()) {
            if (holder.mCellText.getMaxLines() == messageLines) {
                ObjectAnimator objectAnimator = ObjectAnimator.ofInt(holder.mCellText, "maxLines", 100);
                objectAnimator.setDuration(50);
                objectAnimator.start();
            } else {
                ObjectAnimator objectAnimator = ObjectAnimator.ofInt(holder.mCellText, "maxLines", messageLines);
                objectAnimator.setDuration(50);
                objectAnimator.start();
            }
        }
    }


    /**
     * Caches the row's text views and selection panel, plus the row's selection flag.
     */
    public static class MessageItemHolder extends RecyclerView.ViewHolder {

        TextView mCellText, mCellTextDescription,mCellDateText;
        View messagesOnLongPress;

        boolean isLongPressed=false;

        public MessageItemHolder(View itemView) {
            super(itemView);
            // Not focusable in touch mode, so the first tap acts as a touch instead of only moving
            // focus.
            itemView.setFocusableInTouchMode(false);
            mCellText = itemView.findViewById(R.id.cell_text);
            mCellTextDescription = itemView.findViewById(R.id.cell_description);
            mCellDateText = itemView.findViewById(R.id.cell_date_text);
            messagesOnLongPress = itemView.findViewById(R.id.messages_onlongpress);

        }

    }
}
