/*
 * Fills each row of the promo app list from an AppListEntry and reuses the row views that the
 * ListView hands back. getView first gets a view, inflating the given layout only when no recycled
 * view is offered. It then gets that view's ViewHolder, which is created and stored in the view's
 * tag on first use. Finally it copies the entry's text and drawables into the held widgets.
 */
package com.dorvivia.daddy.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvivia.daddy.core.R;

public final class AppEntryAdapter extends ArrayAdapter<AppListEntry> 
{
	private final int appItemLayoutResource;

	/**
	 * Passes 0 as the base adapter's layout id because getView is overridden and inflates
	 * appItemLayoutResource itself; the list starts empty and is filled with add.
	 */
	public AppEntryAdapter(Context context, int appItemLayoutResource) 
	{
		super(context, 0);
		this.appItemLayoutResource = appItemLayoutResource;
	} 
	
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View workingView = getWorkingView(convertView);
		ViewHolder viewHolder = getViewHolder(workingView);
		AppListEntry entry = this.getItem(position);

		viewHolder.titleView.setText(entry.getTitle());
		viewHolder.subTitleView.setText(entry.getDescription());
		viewHolder.imageView.setImageResource(entry.getIcon());
		viewHolder.promoImageView.setImageResource(entry.getPromoIcon());
		return workingView;
	}
	
	private View getWorkingView(View convertView) 
	{
		View workingView = null;
		if(null == convertView)
		{
			LayoutInflater inflater = (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			workingView = inflater.inflate(this.appItemLayoutResource, null);
		}
		else
		{
			workingView = convertView;
		}
		return workingView;
	}
	
	private ViewHolder getViewHolder(View workingView) 
	{
		Object tag = workingView.getTag();
		ViewHolder viewHolder = null;
		
		// A missing tag, or one of another type, means this code has not prepared the view yet, so
		// the four child views are looked up once and cached. The layout must contain all four
		// ids, or the setText and setImageResource calls in getView act on null.
		if(null == tag || !(tag instanceof ViewHolder))
		{
			viewHolder = new ViewHolder();
			
			viewHolder.titleView = workingView.findViewById(R.id.list_entry_title);
			viewHolder.subTitleView = workingView.findViewById(R.id.list_entry_subtitle);
			viewHolder.imageView = workingView.findViewById(R.id.list_entry_icon);
			viewHolder.promoImageView = workingView.findViewById(R.id.list_entry_promoicon);
			
			workingView.setTag(viewHolder);
		
		}
		else
		{
			viewHolder = (ViewHolder) tag;
		}
		return viewHolder;
	}
	
	private static class ViewHolder
	{
		public TextView titleView;
		public TextView subTitleView;
		public ImageView imageView;
		public ImageView promoImageView;
	}
}
