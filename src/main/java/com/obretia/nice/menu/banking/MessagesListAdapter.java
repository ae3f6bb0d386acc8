/*
 * Adapts a list of message maps, keyed by MessageField labels, into themed rows that show the
 * subject and a formatted date. getView inflates a row or recycles one through MessageViewHolder.
 * It then colors the row by position parity with applyRowColors before filling in the text.
 * getItem returns only the position, so callers must index the list for message data.
 */
package com.obretia.nice.menu.banking;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

import com.obretia.nice.core.theme.AppTheme;

public final class MessagesListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * A raw list whose elements must be HashMaps with String values under SUBJECT and
     * DATETIME_EPOC, because getView casts them directly.
     */
    private ArrayList messages;
    private AppTheme theme;

    public MessagesListAdapter(Context context2, ArrayList messages2, AppTheme theme2) {
        this.context = context2;
        this.messages = messages2;
        this.theme = theme2;
        this.inflater = (LayoutInflater) context2.getSystemService("layout_inflater");
    }

    // Colors the row and its children, alternating the palette between even and odd positions.
    private void applyRowColors(ViewGroup layout, int position) {
        int childCount = layout.getChildCount();
        System.out.println("MessagesListAdapter: count: " + childCount);
        // Even positions use the row palette and odd ones the alternate; for example, position 3
        // gives 3 % 2 = 1 and alternate colors.
        if (position % 2 == 0) {
            // Theme colors go through Color.parseColor, which throws IllegalArgumentException for
            // a string it cannot parse.
            layout.setBackgroundColor(Color.parseColor(this.theme.rowBackgroundColor));
            for (int i = 0; i < childCount; i++) {
                View child = layout.getChildAt(i);
                if (child instanceof TextView) {
                    ((TextView) child).setTextColor(Color.parseColor(this.theme.rowTextColor));
                } else if (child instanceof LinearLayout) {
                    child.setBackgroundColor(Color.parseColor(this.theme.rowBackgroundColor));
                    // Recursing with the same position gives nested layouts the same palette, so
                    // the whole row shares one parity.
                    applyRowColors((android.widget.LinearLayout) child, position);
                } else if (child instanceof Button || (child instanceof EditText)) {
                    child.setBackgroundColor(Color.parseColor(this.theme.buttonColor));
                }
            }
            // The return keeps the odd-position branch below from overwriting the even colors.
            return;
        }
        layout.setBackgroundColor(Color.parseColor(this.theme.alternateRowBackgroundColor));
        for (int i2 = 0; i2 < childCount; i2++) {
            View child2 = layout.getChildAt(i2);
            if (child2 instanceof TextView) {
                ((TextView) child2).setTextColor(Color.parseColor(this.theme.alternateRowTextColor));
            } else if (child2 instanceof LinearLayout) {
                child2.setBackgroundColor(Color.parseColor(this.theme.alternateRowBackgroundColor));
                applyRowColors((android.widget.LinearLayout) child2, position);
            } else if (child2 instanceof Button || (child2 instanceof EditText)) {
                child2.setBackgroundColor(Color.parseColor(this.theme.alternateButtonColor));
            }
        }
    }

    @Override
    public final int getCount() {
        return this.messages.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the boxed position, not the message map.
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int id) {
        return (long) id;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its views
        // are cached in a holder tag. Otherwise that tag is read back.
        if (convertView == null) {
            convertView = this.inflater.inflate(LayoutIds.messagesmenulist, null, false);
            holder = new MessageViewHolder(this);
            holder.subjectLine = (TextView) convertView.findViewById(BankingViewIds.tvSubjectLine);
            holder.dateLine = (TextView) convertView.findViewById(BankingViewIds.tvDateLine);
            holder.messageList = (android.widget.LinearLayout) convertView.findViewById(BankingViewIds.llMessageMenuList);
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }
        // Coloring runs on every call because a recycled row keeps the colors of its previous
        // position.
        applyRowColors(holder.messageList, position);
        holder.subjectLine.setText((CharSequence) ((HashMap) this.messages.get(position)).get(MessageField.SUBJECT.toString()));
        System.out.println("Messages: getView: subjectLine: " + ((HashMap) this.messages.get(position)).get(MessageField.SUBJECT.toString()));
        System.out.println("Messages: getView: date: " + ((HashMap) this.messages.get(position)).get(MessageField.DATETIME_EPOC.toString()));
        // DATETIME_EPOC holds seconds, and multiplying by 1000 gives the milliseconds Date
        // expects; for example, "1500" becomes 1500000. A missing or non-numeric value throws
        // NumberFormatException.
        Date date = new Date(Long.parseLong((String) ((HashMap) this.messages.get(position)).get(MessageField.DATETIME_EPOC.toString())) * 1000);
        // Uses the default locale and time zone to give a three-letter month, a two-digit day and
        // a four-digit year.
        String formattedDate = new SimpleDateFormat("MMM dd, yyyy").format(date);
        holder.dateLine.setText(formattedDate);
        System.out.println("Messages: getView: formattedDate: " + formattedDate);
        return convertView;
    }
}
