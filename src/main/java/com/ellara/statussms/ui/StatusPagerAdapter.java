/*
 * Pages through TitledItem texts in a ViewPager, one pager_page view per item showing the text and
 * its place in the list. instantiateItem adds the inflated view to the container and returns that
 * same view as the page key. isViewFromObject compares that key by identity, and destroyItem
 * removes it.
 */
package com.ellara.statussms.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellara.AllLangStatus.R;
import com.ellara.statussms.model.TitledItem;

import java.util.List;

public class StatusPagerAdapter extends PagerAdapter {

    List statuses;
    LayoutInflater inflater;
    Context context;

    public StatusPagerAdapter(Context context,List statuses) {
        this.context = context;
        this.statuses = statuses;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object compared is the view that instantiateItem returned.
        return view == object;
    }

    @Override
    public int getCount() {
        return statuses.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is fetched from the context on every page rather than in the constructor.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.pager_page, container,
                false);
        TextView textMessg = (TextView) itemView.findViewById(R.id.TextMsg);
        TextView msgCount = (TextView) itemView.findViewById(R.id.msgCount);
        RelativeLayout pagerBackCard = (RelativeLayout) itemView
                .findViewById(R.id.pagerBackCard);
        TitledItem item = (TitledItem) statuses.get(position);
// Set the results into TextViews
        textMessg.setText(item.getTitle());
        // The counter is one-based: position 2 of 10 items shows 3/10.
        msgCount.setText((position+1)+"/"+statuses.size());
// Add the page to the ViewPager
        container.addView(itemView);
        return itemView;
    }

    /**
     * The cast needs the root of pager_page, returned as the page object, to be a RelativeLayout.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove the page from the ViewPager
        container.removeView((RelativeLayout) object);
    }
}
