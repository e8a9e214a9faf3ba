/*
 * Lets the user choose a Bluetooth printer address, then either keeps it on the phone or sends it
 * to the server. onCreate builds the spinner around the shared spinnerArray1 list and registers
 * ActionFoundReceiver. It then gets the adapter, may open location settings, and calls
 * scanBluetooth, which adds bonded devices and starts discovery. Each device found during
 * discovery is appended to the same list and to the text area. Picking a spinner entry copies its
 * address without colons into txtBt, and the OK button either saves that address locally or posts
 * it through MySocket, handling the reply in a Handler. onDestroy stops discovery and unregisters
 * the receiver registered in onCreate.
 */
package com.s88.test4;

import android.app.ActionBar;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SearchPrinter extends Activity
{
	/**
	 * Backing list that adapter1 wraps. Index 0 holds the scanning placeholder, followed by bonded
	 * addresses and then the addresses of discovered devices in arrival order.
	 */
	List<String> 					spinnerArray1									= new ArrayList<String>();
	ArrayAdapter<String> 			adapter1 										= null;
	EditText 						out 											= null;
	EditText 						txtBt 											= null;
	 Spinner    					spinner1 										= null;
	 CheckBox 						checkbox1 										= null;
	private final static int 		REQUEST_ENABLE_BT 								= 1;
	private BluetoothAdapter 		btAdapter 										= null;
	/**
	 * Filled in the same order as spinnerArray1 but shifted by one, because the placeholder at
	 * spinner index 0 has no device.
	 */
	private ArrayList<BluetoothDevice> btDeviceList 								= new ArrayList<BluetoothDevice>();
	
	/**
	 * Registered in onCreate and unregistered in onDestroy. Of the actions in the filter, only
	 * ACTION_FOUND changes any state here.
	 */
	private final BroadcastReceiver ActionFoundReceiver = new BroadcastReceiver()
	{
		public void onReceive(final Context context,final Intent intent)
		{
			final String action = intent.getAction();
			Log.d("action",action);
			if(BluetoothDevice.ACTION_FOUND.equals(action))
			{
				String btaddr	=	null;
				// Get the BluetoothDevice object from the Intent
				final BluetoothDevice device	= intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				SearchPrinter.this.btDeviceList.add(device);
				// BluetoothDevice.toString() gives the colon-separated hardware address, the same
				// form getAddress() yields for bonded devices, so the spinner listener can strip
				// colons from both alike.
				btaddr	=	device.toString().trim();
				spinnerArray1.add(btaddr);
				// A receiver registered without a Handler runs on the main thread, so the adapter
				// is notified on the UI thread as the spinner requires.
				adapter1.notifyDataSetChanged();
				out.append(btaddr + "\n");
			}
			else if(BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action))
			{
			}
			else if(BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action))
			{
			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.asp);
		
		setTitle(AWLanguage.Get_Instance().Get_String(R.string.txt_setup_printer));
		
		((TextView) findViewById(R.id.lbl1)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_setup_printer_bluetooth));
		((TextView) findViewById(R.id.lbl2)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_setup_printer_devices));
		((TextView) findViewById(R.id.lbl3)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_setup_printer_this_phone_only));
		// The placeholder is added before the adapter wraps this list instance; later additions
		// show up only after notifyDataSetChanged.
		spinnerArray1.add(AWLanguage.Get_Instance().Get_String(R.string.txt_setup_printer_scanning));
		adapter1 = new ArrayAdapter<String>(SearchPrinter.this, android.R.layout.simple_spinner_item, spinnerArray1);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		out		=	((EditText)findViewById(R.id.editText));
		txtBt	=	((EditText)findViewById(R.id.txtBt));
		spinner1	= (Spinner) findViewById(R.id.spinner1);
		spinner1.setAdapter(adapter1);
		spinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				// For example, "00:11:22:33:AA:BB" becomes "00112233AABB" (12 characters) and is
				// shown. Anything shorter than 12 characters after colons are removed, such as a
				// short placeholder, clears the field instead.
				String t	=	SearchPrinter.this.spinner1.getSelectedItem().toString().replace(":", "");
				if(t.length()<12) t="";
				SearchPrinter.this.txtBt.setText(t);
			}
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
			});
		checkbox1	= (CheckBox) findViewById(R.id.checkbox1);
		int localbt_found=0;
		try
		{
			String TmpStr;
			TmpStr 			= 	HelpFunc.Read_Data_From_File(SearchPrinter.this,SaveFilename.BLUETOOTHADDRESS_USE_LOCAL);
			// Prefixing "0" turns empty file content into 0, while "1" becomes "01" and parses as
			// 1. If the read yields null, "0null" throws and the empty catch leaves the box
			// unchecked.
			localbt_found	=	Integer.parseInt("0" + TmpStr);
			if(localbt_found==1)
				checkbox1.setChecked(true);
		}
		catch(Exception e)
		{
		}
		((Button) findViewById(R.id.btnOK)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_ok));
		((Button) findViewById(R.id.btnClear)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel));
		((Button) findViewById(R.id.btnOK)).setOnClickListener(OnClickOKButton);
		((Button) findViewById(R.id.btnClear)).setOnClickListener(OnClickClearButton);
		
		// ACTION_UUID is subscribed to, but the receiver takes no action for it.
		final IntentFilter	filter	= new IntentFilter();//scan for bluetooth devices
		filter.addAction(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothDevice.ACTION_UUID);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		// Registered before scanBluetooth runs, so no ACTION_FOUND broadcast from the discovery
		// started there is missed.
		registerReceiver(ActionFoundReceiver,filter);
		
		 try
         {
				// API 18 and later get the adapter from BluetoothManager, while older releases use
				// getDefaultAdapter. A Throwable here leaves btAdapter null, which scanBluetooth
				// and onDestroy check.
				if(Build.VERSION.SDK_INT>=18)
				{
					System.out.println("DMXX SDK >= 18");
					BluetoothManager manager	= (BluetoothManager)getSystemService(Context.BLUETOOTH_SERVICE);
					btAdapter	= manager.getAdapter();
				}
				else
				{
					System.out.println("DMXX SDK < 18");
					btAdapter	= BluetoothAdapter.getDefaultAdapter();
				}
			
         }
         catch (Throwable t)
         {t.printStackTrace();}
         
		 try
         {
			 LocationManager lm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
			 final boolean gpsEnabled 	= lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
			 // On newer Android releases discovery results need location turned on. The settings
			 // screen is opened with request code 0, and scanning starts right away without
			 // waiting for the user to return.
			 if(gpsEnabled==false)
			 {
				 System.out.println("DMXX starting gps");
				 final Intent myIntent 	= new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                 startActivityForResult(myIntent,0);
              }
			 else
				 System.out.println("DMXX gps started");
         }
         catch (Throwable t)
         {
        	 System.out.println("DMXX LOCATION THROWED");
        	 t.printStackTrace();
        }
		scanBluetooth();
		
	    final ActionBar actionBar = getActionBar();
	    if (actionBar != null)
	    {
	      // enable going "home"
	      actionBar.setDisplayHomeAsUpEnabled(true);
	      View view = findViewById(android.R.id.home);
          // Pads the home view by 25 dp, converted to pixels by Common.getDPInt.
          if (view != null) view.setPadding(Common.getDPInt(this,25), 0, 0, 0);
          
	    }
	}
	
	/**
	 * If the adapter is null, only a log line is written and the spinner keeps just its
	 * placeholder. If Bluetooth is off, the user is asked to enable it under REQUEST_ENABLE_BT,
	 * and this call neither lists devices nor starts discovery.
	 */
	private void scanBluetooth()// list paired devices, then start discovery
	{
		if(btAdapter==null)
		{
			System.out.println("DMXX btAdapter null");
		}
		else
		{
			if(btAdapter.isEnabled())
			{
				System.out.println("DMXX btAdapter is enabled");
				Set<BluetoothDevice>  pairedDevices = btAdapter.getBondedDevices();
				for(BluetoothDevice bt : pairedDevices)
				{
					btDeviceList.add(bt);
					spinnerArray1.add(bt.getAddress());
				}
				adapter1.notifyDataSetChanged();
				btAdapter.startDiscovery();
			}
			
			else
			{
				System.out.println("DMXX btAdapter not enabled");
				Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
				startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.ad, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    switch (item.getItemId())
	    {
	      // The action bar home button behaves like the back key.
	      case android.R.id.home:	this.onBackPressed();	return true;
	      default:					return super.onOptionsItemSelected(item);
	    }
	}
	@Override
    protected void onDestroy()
    {	
		// Discovery is cancelled before the receiver goes away, and any failure there is ignored
		// so that unregistering still happens.
		if(btAdapter!=null)
		{
			try
			{btAdapter.cancelDiscovery();}
			catch(Exception e)
			{}
		}
	    unregisterReceiver(ActionFoundReceiver);
	    super.onDestroy();
	}
	/**
	 * Runs on the UI thread from the OK listener. It stops discovery and waits one second before
	 * reading the address; an exception from a null adapter is swallowed so the save still
	 * proceeds.
	 */
	public void On_Click_Btn_OK(View iView)
    {	
		try
		{
			btAdapter.cancelDiscovery();
			Thread.sleep(1000);
		}
		catch(Exception e)
		{}
		try
		{
			// The address is uppercased for the server path. An entry shorter than 12 characters
			// makes the whole click do nothing beyond stopping discovery.
			String t		=	txtBt.getText().toString().toUpperCase();
			String t1		=	t;
			// Hex letters are rewritten as -1 to -6, so "00112233AABB" becomes "00112233-1-1-2-2".
			// The length check measures the typed form, so "ABCDEF" (6 characters) is refused.
			t1	=	t1.replace("A", "-1");
			t1	=	t1.replace("B", "-2");
			t1	=	t1.replace("C", "-3");
			t1	=	t1.replace("D", "-4");
			t1	=	t1.replace("E", "-5");
			t1	=	t1.replace("F", "-6");
			if(t.length()>=12)
			{
				final Global global			=	Global.Get_Instance();
				if(checkbox1.isChecked())
				{
					HelpFunc.Save_Data_To_File(SearchPrinter.this, SaveFilename.BLUETOOTHADDRESS_USE_LOCAL, "1");
					// The local path stores the text as typed, not uppercased, marks local use
					// with "1", and returns without contacting the server.
					HelpFunc.Save_Data_To_File(SearchPrinter.this, SaveFilename.BLUETOOTHADDRESS_LOCAL, txtBt.getText().toString());
					HelpFunc.Alert_Box(SearchPrinter.this, "", "Local printer set successfully.");
					global.mPrinterCode	=	txtBt.getText().toString();
					return;
				}
				
				HelpFunc.Save_Data_To_File(SearchPrinter.this, SaveFilename.BLUETOOTHADDRESS_USE_LOCAL, "0");
				int language	=	AWLanguage.Get_Instance().Get_Language_Type().getValue();
				final String lang_str	=	"lang="+language;
				// The request is a key=value string joined by "&", with a "\0" splitter value,
				// credentials taken from Global, and the rewritten address t1 sent as p5.
				final String expression	=	lang_str+"&splitter=\0&p1="+Global.Get_Instance().mUsername
											+"&p2="+Global.Get_Instance().mPassword
											+"&p3="+Global.Get_Instance().mBtAddress
											+"&p4=7746"
											+"&p5="+t1
											+"&p0="+Global.Get_Instance().secucode;
				// Unlike the local path, the server path stores the uppercased form t.
				global.mPrinterCode	=	t;
				// The Handler is created on the UI thread, so handleMessage can touch views
				// directly.
				Handler iHandler	=	new Handler()
				{
					@Override
					public void handleMessage(Message iMessage)
					{
						// A null result means the exchange failed validation and the reply is
						// dropped.
						final String string_result = MySocket.Validate_Communication_Result(SearchPrinter.this, iMessage);
						if (string_result == null)	return;
						// Only a first token of "quit" or "ok" is acted on; any other reply is
						// ignored. "quit" overwrites the stored credentials with "??" and leaves
						// the app, while "ok" clears the field and shows splitted[2] on
						// ResponsePage as a DRAW result.
						final String [] splitted=Global.Get_Instance().helperfunctions.splitResponse(string_result, 10023);
						if(splitted[0].equals("quit"))
						{//QUIT
							Global.Get_Instance().mPassword="??";Global.Get_Instance().mUsername="??";Global.Get_Instance().mBtAddress="??";Global.Get_Instance().secucode="??";
							Global.Get_Instance().quitCompletely(SearchPrinter.this);
							finish();
							return;
						}
						else
						if(splitted[0].equals("ok"))
						{
							//OK
							SearchPrinter.this.txtBt.setText("");
							Intent intent	= new Intent(SearchPrinter.this,ResponsePage.class);
							final Bundle bundle = new Bundle();
							bundle.putString(ResponsePage.INPUT_PARAMS.RESULT_TYPE.toString(),ResponsePage.RESULT_TYPE.DRAW.toString());
							bundle.putString(ResponsePage.INPUT_PARAMS.RESULT_STRING.toString(),splitted[2]);
							intent.putExtras(bundle);
							startActivity(intent);
							return;
						}
						
					}
				};
				// Sends the request to the MULTI_PHP endpoint on Global's port, and the reply
				// comes back through iHandler.
				MySocket.Get_Instance().Start_Communication_With_Handler(SearchPrinter.this, iHandler, Global.Get_Instance().mPortNo,ServerParam.MULTI_PHP,expression,false);
			}//if
		}
		catch(Exception e)
		{e.printStackTrace();}
    }
	
	/**
	 * The Clear button, labelled cancel, only stops discovery; fields and saved settings stay as
	 * they are.
	 */
	public void On_Click_Btn_Clear(View iView)
	{
		try
		{btAdapter.cancelDiscovery();}
		catch(Exception e)
		{}
	}
	
	/**
	 * Field initializers run when the object is constructed, before onCreate, so both listeners
	 * already exist when onCreate attaches them to the buttons.
	 */
	private View.OnClickListener OnClickOKButton	=	new View.OnClickListener()
	{
		public void onClick(View iView)
		{ On_Click_Btn_OK(iView);		}
	};
	private View.OnClickListener OnClickClearButton	=	new View.OnClickListener()
	{
		public void onClick(View iView)
		{ On_Click_Btn_Clear(iView);		}
	};
}//class
