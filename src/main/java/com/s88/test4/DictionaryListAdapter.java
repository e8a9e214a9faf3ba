/*
 * Renders each Dictionary item as a row with one styled text view and an image, inflating a fresh
 * row from the given layout on every call.
 */
package com.s88.test4;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class DictionaryListAdapter extends ArrayAdapter<Dictionary> {
	
	private static final String TAG = "GameListAdapter";
	
	private Context mContext;
	int mResource;
	public DictionaryListAdapter(Context context, int resource, ArrayList<Dictionary> objects) {
		super(context, resource, objects);		
		this.mContext = context;
		mResource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Dictionary dictionary = getItem(position);
		
		LayoutInflater inflater = LayoutInflater.from(mContext);
		// convertView is overwritten, so recycled rows are never reused.
		convertView = inflater.inflate(mResource, parent, false);
		
		TextView text1 = (TextView) convertView.findViewById(R.id.dictionaryListViewText1);
		String textData = dictionary.num + "\n" + dictionary.texten + "\n" + dictionary.textch + "\n" + dictionary.textmy;
		Spannable iString = new SpannableString(textData);
		iString.setSpan(new ForegroundColorSpan(Color.parseColor("#36CFC9")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		iString.setSpan(new TypefaceSpan(Typeface.create(text1.getTypeface(), Typeface.BOLD)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		text1.setText(iString, TextView.BufferType.SPANNABLE);
		
		text1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		text1.setTextColor(Color.WHITE);
		
		
		ImageView image = (ImageView) convertView.findViewById(R.id.dictionaryListViewImage);
		// The item's image field is used directly as the drawable resource id.
		image.setImageResource(dictionary.image);
		
		
		return convertView;
	}

}
