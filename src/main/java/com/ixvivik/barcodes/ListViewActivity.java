/*
 * Builds a searchable list of rows. Each row pairs a name from the en_countries_array string
 * resource with the code string and flag drawable at the same index in CODES and FLAGS. onCreate
 * inflates the layout and builds the RowItem list. It then hands the list to CustomListViewAdapter
 * and wires the search box so that each text change re-runs the adapter's filter.
 * attachBaseContext wraps the context with Calligraphy before any view is created.
 */
package com.ixvivik.barcodes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.ixvivik.barcodes.custome.CustomListViewAdapter;
import com.ixvivik.barcodes.custome.RowItem;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ListViewActivity extends Activity {

	private ListView lv;
	private EditText inputSearch;
	private List<RowItem> rowItems;
	/**
	 * Kept in step with FLAGS and the name resource: entry i of each array belongs to row i, so
	 * inserting or removing one entry shifts the pairing of every later row. Some entries are
	 * ranges or comma-separated lists that are stored only as display text and never parsed.
	 */
	public static final String[] CODES = { 
		"00-13", 
		"30-37",
		"380",	
		"383",
		"385",
		"387",
		"400-440",
		"45, 49",
		"460 - 469",
		"471",
		"474",
		"475",
		"476",
		"477",
		"478",
		"479",
		"480",
		"481",
		"482",
		"484",
		"485",
		"486",
		"487",
		"489",	
		"50",
		"520",
		"528",
		"529",
		"531",
		"535",
		"539",	
		"54",
		"560",
		"569",	
		"57",
		"590",
		"594",
		"599",
		"600-601",
		"609",
		"611",
		"613",
		"616",
		"619",
		"621",
		"622",
		"625",
		"626",
		"628",
		"64",
		"690-693",
		"70",
		"729",
		"73",
		"740",
		"741",
		"742",
		"743",
		"744",
		"745",
		"746",
		"750",
		"759",
		"76",
		"770",
		"773",
		"775",
		"779",
		"780",
		"784",
		"786",
		"789",
		"80-83",
				"84",
				"850",
				"858",
				"859",
				"860",
				"867", 				
				"869",
				"87",
				"880",
				"885",
				"888",
				"890",
				"893",
				"899",
				"90-91",
				"93",
				"94",
				"955",
				"958",
				"977",
				"978-979",
				"980",
				"981-982",
				"99" 
					
		};

	/**
	 * Drawable resource ids that run parallel to CODES by index; ic_launcher fills several slots.
	 */
	public static final int[] FLAGS = {
		R.drawable.usa_canada ,
		R.drawable.france,
		R.drawable.bolgary,
		R.drawable.ic_launcher,
		R.drawable.croatia,
		R.drawable.bosnia_herzegovina,
		R.drawable.germany,
		R.drawable.japan,
		R.drawable.russia,
		R.drawable.taiwan,
		R.drawable.estonia,
		R.drawable.latvia,
		R.drawable.azerbaijan,
		R.drawable.lithuania,
		R.drawable.uzbekistan,
		R.drawable.sri_lanks,
		R.drawable.philippines,
		R.drawable.belarus,
		R.drawable.ukraine,
		R.drawable.moldova,
		R.drawable.armenia,
		R.drawable.georgia,
		R.drawable.kazakhstan,
		R.drawable.hong_kong,
		R.drawable.united_kingdom,
		R.drawable.greece,
		R.drawable.lebanon,
		R.drawable.cyprus,
		R.drawable.macedonia,
		R.drawable.malta,
		R.drawable.ireland,
		R.drawable.belgium_luxembourg,
		R.drawable.portugal,
		R.drawable.iceland,
		R.drawable.denmark,
		R.drawable.poland,
		R.drawable.romania,
		R.drawable.hungary,
		R.drawable.south_africa,
		R.drawable.mauritius,
		R.drawable.morocco,
		R.drawable.algeria,
		R.drawable.kenya,
		R.drawable.tunisia,
		R.drawable.syria,
		R.drawable.egypt,
		R.drawable.jordan,
		R.drawable.iran,
		R.drawable.saudi_arabia,
		R.drawable.finland,
		R.drawable.china,
		R.drawable.norway,
		R.drawable.israel,
		R.drawable.sweeden,
		R.drawable.guatemala,
		R.drawable.salvador,
		R.drawable.ic_launcher,
		R.drawable.nicaragua,
		R.drawable.costa_rica,
		R.drawable.panama,
		R.drawable.dominican,
		R.drawable.mexico,
		R.drawable.venezuela,
		R.drawable.switzerland,
		R.drawable.colombia,
		R.drawable.uruguay,
		R.drawable.peru,
		R.drawable.argentina,
		R.drawable.chile,
		R.drawable.paraguay,
		R.drawable.ecuador,
		R.drawable.brazil,
		R.drawable.italy,
		R.drawable.spain,
		R.drawable.cuba,
		R.drawable.slovakia,
		R.drawable.chech,
		R.drawable.yugoslavia,
		R.drawable.north_korea,
		R.drawable.turkey,
		R.drawable.netherlands,
		R.drawable.south_korea,
		R.drawable.thailand,
		R.drawable.singapore,
		R.drawable.india,
		R.drawable.vietnam,
		R.drawable.indonesia,
		R.drawable.austria,
		R.drawable.australia,
		R.drawable.new_zeland,
		R.drawable.malaysia,
		R.drawable.macau,
		R.drawable.ic_launcher,
		R.drawable.ic_launcher,
		R.drawable.ic_launcher,
		R.drawable.ic_launcher,
		R.drawable.ic_launcher
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview);

		lv = findViewById(R.id.listView1);
		inputSearch = findViewById(R.id.editText1);

		rowItems = new ArrayList<RowItem>();
		// The length of the resource array drives the loop, so CODES and FLAGS must each hold at
		// least that many entries, or indexing them throws ArrayIndexOutOfBoundsException.
		String[] names=getResources().getStringArray(R.array.en_countries_array);
		for (int i = 0; i < names.length; i++) 
		{
			// Removes every double-quote character, so a resource entry stored as "France" with
			// its quotes becomes France.
			String name=names[i].replaceAll("\"", "");
			RowItem item = new RowItem(name,CODES[i], FLAGS[i]);
			rowItems.add(item);
		}

		// Declared final so that the anonymous TextWatcher below can use it.
		final CustomListViewAdapter adapter=new CustomListViewAdapter(this,R.layout.list, rowItems);
		lv.setAdapter(adapter);

		inputSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0,int arg1, int arg2,int arg3) {
			}

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,	int arg3) {	
				// Passes the whole current text of the search box on each change, so clearing the
				// box filters with an empty sequence.
				adapter.getFilter().filter(cs);
			}
		});
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context before the superclass stores it, so that Calligraphy's font
		// handling reaches the views this activity inflates.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
}
