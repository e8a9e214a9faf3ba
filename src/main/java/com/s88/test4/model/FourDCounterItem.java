/*
 * Holds one counter's initial and game id along with two colours. The constructor's colour goes
 * into oricolor, while color starts as white and changes only through setColor.
 */
package com.s88.test4.model;

import android.graphics.Color;

import com.s88.test4.FourDCountersAdapter;

public class FourDCounterItem 
{
	private int color = Color.WHITE ;
	private final String initial ;
	private final String gameid ;
	public int oricolor ;
	/**
	 * Public and left null by the constructor.
	 */
	public FourDCountersAdapter.ViewHolder parentViewHolder ;
	
    public FourDCounterItem ( int color , String initial , String gameid)
    {
        this.oricolor = color;
        this.initial = initial ;
        this.gameid = gameid ;
    }

    public int getColor ()
    {
        return this.color;
    }
    
    public String getInitial ()
    {
    	return this.initial ;
    }
    
    public String getGameid ()
    {
    	return this.gameid ;
    }
    
    public void setColor ( int iColor )
    {
    	this.color = iColor ;
    }
}
