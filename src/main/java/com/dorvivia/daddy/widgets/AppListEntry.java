/*
 * Immutable record of one promoted app: two display strings, two drawable resource ids, and the
 * package id used both to open its market page and to hide the running app from the list.
 */
package com.dorvivia.daddy.widgets;

public class AppListEntry 
{
	private final String title;
	private final String description;
	private final int icon;
	private final int promoIcon;
	private final String packageId;
	
	public AppListEntry(String title, String description, int icon, int promoIcon, String packageId)
	{
		this.title = title;
		this.description = description;
		this.icon = icon;
		this.promoIcon = promoIcon;
		this.packageId = packageId;
	}

    public String getTitle() 
    {
		return title;
	}

	public String getDescription() 
	{
		return description;
	}

	public int getIcon() 
	{
		return icon;
	}
	
	public int getPromoIcon()
	{
		return promoIcon;
	}
	
	public String getPackageId()
	{
		return packageId;
	}
	
}
