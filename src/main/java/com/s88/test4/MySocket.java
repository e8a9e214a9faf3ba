/*
 * Sends one request to a server on a background task and hands the reply to a caller's Handler.
 * Start_Communication_With_Handler packs the arguments into a Task_Param and runs a
 * Communication_Task. That task shows a progress dialog and frames the request through a
 * ProtocolFormater over a TCP socket. When no listed host connects and a backup server is set, it
 * switches to one HTTP POST to that server. With a Handler given, the outcome is posted as a
 * COMMUNICATION_END message carrying a Task_Result (or null), which Validate_Communication_Result
 * unpacks. The singleton owns the socket and the last host that connected, so later tasks reuse an
 * open connection until Close_Communication drops it.
 */
package com.s88.test4;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.URL;

public class MySocket

{

	/**
	 * Message.what for every message the task posts; Validate_Communication_Result returns null
	 * for any other value.
	 */
	public static final int COMMUNICATION_END = 1;

	static private MySocket mInstance;

	/**
	 * Creates the instance on the first call and returns that same one afterwards; the null check
	 * is not synchronized.
	 */
	static public MySocket Get_Instance()

	{

		if ( mInstance == null )

			mInstance = new MySocket();

		return mInstance;

	}

	/**
	 * Outcome of one task: a non-null mError carries a user-facing message ending in a bracketed
	 * tag of where it failed, otherwise mResult holds the server's result text.
	 */
	public class Task_Result

	{

		String mError;

		String mResult;

	}

	private class Task_Param

	{

		int mPortNo;

		String mRequest, mParam;

		Handler mhandler = null;

		boolean mCanCancel = true;

	}

	/**
	 * Host that last connected; it is tried before the configured host lists on the next connect
	 * and reset to null when every host fails.
	 */
	private String mNonEncryptServer = null;

	/**
	 * Shared by every task of the singleton; reused while Is_Socket_Connected reports it open, and
	 * set to null by Close_Communication or after a failed exchange.
	 */
	private Socket mSocket;

	private ProtocolFormater mProtocolFmtr = new ProtocolFormater();



	/**
	 * iContext must be an Activity, because the cast that builds the task is outside the try.
	 * Returns false with an alert only if execute itself throws; the server's reply arrives later
	 * through iHandler, not through this return value.
	 */
	public boolean Start_Communication_With_Handler(Context iContext, Handler iHandler,

			int iPortNo, String iRequest, String iParam, boolean iCanCancel )

	{

		Task_Param param = new Task_Param();

		param.mPortNo = iPortNo;

		param.mRequest = iRequest;

		param.mParam = iParam;

		System.out.println("adm:request:" + param.mRequest);

		System.out.println("adm:param:" + param.mParam);

		param.mhandler = iHandler;

		param.mCanCancel = iCanCancel;



		Communication_Task taskSocket = new Communication_Task((Activity)iContext);



		try {

			taskSocket.execute( param );

		} catch (Exception ex) {

			HelpFunc.Alert_Box(iContext, "", AWLanguage.Get_Instance().Get_String(R.string.err_unexpected));

			return false;

		}



		return true;

	}

	/**
	 * Close errors are ignored; nulling the field makes the next task open a fresh connection.
	 */
	public void Close_Communication()

	{

		if ( mSocket != null )

		{

			try {

				mSocket.close();

			} catch (Exception e) {



			}

			mSocket = null;

		}

	}

	/**
	 * doInBackground runs off the UI thread, while onPreExecute and onPostExecute show and hide
	 * the wait dialog on it.
	 */
	private class Communication_Task extends AsyncTask< Task_Param, Integer, Task_Result >

	{

		private Context mContext;

		private ProgressDialog mProgressDlg;



		private DataInputStream mIn;

		private DataOutputStream mOut;



		@SuppressWarnings("unused")

		public Communication_Task( Activity iActivity )

		{

			mContext = iActivity;

			mProgressDlg = new ProgressDialog( mContext );

		}



		@Override

		protected void onPreExecute() {



			mProgressDlg.setMessage( AWLanguage.Get_Instance().Get_String(R.string.msg_please_wait ) );

			mProgressDlg.setIndeterminate( true );

			mProgressDlg.show();

		}



		@Override

		protected Task_Result doInBackground( Task_Param... iParam) {

			mProgressDlg.setCancelable( iParam[0].mCanCancel );

			boolean sendMessage = false;
			int REP = 0;

			// With no handler nothing is posted, and onPostExecute ignores the result, so the
			// caller gets no reply.
			if (iParam[0].mhandler != null) sendMessage = true;

			// A socket pass ends either in a return or, when no host connects and a backup server
			// is configured, in a break after mUseBkServer is set; if mUseBkServer is already true
			// on entry, the socket path is skipped entirely.
			while (Global.Get_Instance().mUseBkServer == false) {
				WIN_comm_header CommHeader = new WIN_comm_header();

				boolean Connected = false;
				Task_Result result = new Task_Result();
				int TmpSize, RecvSize;
				// The request is rebuilt on each pass: Clear, then the payload code, system name,
				// request and params packets, after which Get_Data yields the header bytes and
				// payload.
				mProtocolFmtr.Clear();

				mProtocolFmtr.Add_Packet(WIN_COMMPACKET.eCOMMPACKET_PAYLOAD_CODE,
						WIN_COMMPAYLOADCODE.eCOMMPAYLOADCODE_PUBLIC_CONNECT.getValue());

				mProtocolFmtr.Add_Packet(WIN_COMMPACKET.eCOMMPACKET_SYSTEMNAME, Global.Get_Instance().dmSysName);
				mProtocolFmtr.Add_Packet(WIN_COMMPACKET.eCOMMPACKET_REQUEST, iParam[0].mRequest);
				mProtocolFmtr.Add_Packet(WIN_COMMPACKET.eCOMMPACKET_PARAMS, iParam[0].mParam);

				ProtocolFormater.ProtocolFormaterData protoFmtData = mProtocolFmtr.Get_Data();

				// HeaderByte is also the receive buffer for the reply header, so the reply header
				// is read as exactly as many bytes as the request header.
				byte[] HeaderByte = protoFmtData.mHeader.toByteArray();
				try {
					// Connect order: the remembered host first, then the test or the normal domain
					// list; each loop stops at the first host that accepts and remembers it.
					if (!Is_Socket_Connected()) {
						if (mNonEncryptServer != null) {
							if (Connected_To_Server(mNonEncryptServer, iParam[0].mPortNo))
								Connected = true;
						}
						if (Global.Get_Instance().mUseTestDomain == true) {
							for (int i = 0; i < Configuration.mEncryptedTestDomain.length && !Connected; ++i) {
								if (Connected_To_Server(
										StringCrypto.Get_Instance().Decrypt_String(Configuration.mEncryptedTestDomain[i]),
										iParam[0].mPortNo)) {
									mNonEncryptServer = StringCrypto.Get_Instance()
											.Decrypt_String(Configuration.mEncryptedTestDomain[i]);
									Connected = true;
									break;
								}
							}
						} else {
							for (int i = 0; i < Configuration.mDomain.length && !Connected; ++i) {
								if (Connected_To_Server(Global.Get_Instance().Decode_String(Configuration.mDomain[i]),
										iParam[0].mPortNo)) {
									mNonEncryptServer = Global.Get_Instance().Decode_String(Configuration.mDomain[i]);
									Connected = true;
									break;
								}
							}
						}
						// When no host accepts: with both backup entries empty the NI error is
						// returned; otherwise the HTTP fallback takes over.
						if (!Connected) {
							mNonEncryptServer = null;
							result.mError =
							AWLanguage.Get_Instance().Get_String(R.string.err_connect_to_server_fail) + " NI [" + Global.Get_Instance().helperfunctions.getDisplayDM() + "]";
							if (Global.Get_Instance().mBackupServer[0].equals("") && Global.Get_Instance().mBackupServer[1].equals("")) {
								if (sendMessage)
									iParam[0].mhandler.sendMessage(Message.obtain(iParam[0].mhandler, MySocket.COMMUNICATION_END, result));
								return result;
							} else
								Global.Get_Instance().mUseBkServer = true;
							break;
						}
					}

					mOut = new DataOutputStream(mSocket.getOutputStream());

					// Header and payload are written and flushed separately, header first.
					mOut.write(HeaderByte, 0, HeaderByte.length);

					mOut.flush();

					mOut.write(protoFmtData.mPayload, 0, protoFmtData.mPayloadSize);

					mOut.flush();



					mIn = new DataInputStream(mSocket.getInputStream());

					RecvSize = 0;

					// read may return fewer bytes than asked, so the loop continues until the
					// buffer is full; e.g. a 32-byte header arriving as 20 then 12 bytes takes two
					// reads, and end of stream raises an IOException.
					while ( RecvSize < HeaderByte.length )

					{

						TmpSize = mIn.read(HeaderByte, RecvSize, HeaderByte.length - RecvSize);
						if (TmpSize < 0) throw new IOException("connection closed");

						RecvSize += TmpSize;

					}



					// The header is decrypted unless NO_ENCRYPTION is set; its payload size then
					// sets the length of the second read.
					if ( Configuration.NO_ENCRYPTION )

						CommHeader = CommHeader.byteArrayToWIN_comm_header(HeaderByte);

					else

						CommHeader = CommHeader.byteArrayToWIN_comm_header(

								Encryption.Decrypt_Byte(mProtocolFmtr.COMM_HEADER_ENcRYPTION_KEY, HeaderByte, HeaderByte.length));

					byte[] InputByte = new byte[CommHeader.getPayloadSize()];

					RecvSize = 0;

					while ( RecvSize < InputByte.length )

					{

						TmpSize = mIn.read(InputByte, RecvSize, InputByte.length - RecvSize);
						if (TmpSize < 0) throw new IOException("connection closed");

						RecvSize += TmpSize;

					}

					// Set_Data returning false yields the CS checksum error.
					if ( mProtocolFmtr.Set_Data(CommHeader, InputByte, InputByte.length) == false )

					{

						result.mError = AWLanguage.Get_Instance().Get_String(R.string.err_checksum) + " CS [" + Global.Get_Instance().helperfunctions.getDisplayDM() + "]";

						if ( sendMessage )

							iParam[0].mhandler.sendMessage( Message.obtain(iParam[0].mhandler, MySocket.COMMUNICATION_END, result) );

						return result;

					}



					String Item = mProtocolFmtr.Get_Packet_String(WIN_COMMPACKET.eCOMMPACKET_RESPOND_CODE, 0);

					// A non-numeric respond code throws and lands in the catch below as an E
					// error; a code other than success posts a null obj, so
					// Validate_Communication_Result returns null without an alert.
					WIN_COMMRESPONDCODE SvrCode = new WIN_COMMRESPONDCODE( Integer.parseInt(Item) ) ;

					if ( SvrCode.getValue() != WIN_COMMRESPONDCODE.eCOMMRC_CONNECTION_SUCCESS.getValue() )

					{

						if ( sendMessage )

							iParam[0].mhandler.sendMessage( Message.obtain(iParam[0].mhandler, MySocket.COMMUNICATION_END, null) );

						return null;

					}



					result.mResult = mProtocolFmtr.Get_Packet_String(WIN_COMMPACKET.eCOMMPACKET_RESULT, 0);

					// After the quit result the socket is closed but left non-null;
					// Is_Socket_Connected then reports it closed, so the next task reconnects.
					if ( result.mResult.equals(ServerParam.STR_QUIT) ) {

						mSocket.close();

						if (sendMessage)

							iParam[0].mhandler.sendMessage(Message.obtain(iParam[0].mhandler, MySocket.COMMUNICATION_END, result));

						return result;

					}

				} catch ( Exception e ) {

					// Any failure during the exchange sets the E error and drops the socket so the
					// next attempt reconnects.
					result.mError = AWLanguage.Get_Instance().Get_String(R.string.err_communication) + " E [" + Global.Get_Instance().helperfunctions.getDisplayDM() + "]";

					try {
						mSocket.close();
						mSocket = null;
					} catch (IOException e2) {

					}
				}

				++REP;
				if (REP < 1) continue;
				// Reached both after a normal reply, which keeps the socket open for reuse, and
				// after a caught exception.
				if ( sendMessage )
					iParam[0].mhandler.sendMessage( Message.obtain(iParam[0].mhandler, MySocket.COMMUNICATION_END, result) );
				return result;



			}



			Task_Result result = new Task_Result();

			// fall back to the HTTP backup server
			if (Global.Get_Instance().mUseBkServer) {
				// With NoTimes at 1, the nested loops make a single attempt using
				// mBackupServer[0].
				int NoTimes = 1;
				for (int i=0; i < NoTimes; i++)
				{
					for (int k=0; k < NoTimes; k++)
					{
						result = new Task_Result();
						HttpURLConnection urlConnection = null;
						try {
							result.mError = null;
							result.mResult = null;
							String tmpurl = "" + Global.Get_Instance().mBackupServer[i];
							tmpurl = tmpurl.trim();
							// A blank backup entry is replaced by the host stored in the save file
							// "d".
							if (tmpurl.length() == 0)
								tmpurl = HelpFunc.Read_Data_From_File(mContext, "d");
							// The request name goes in the fx query field; ts adds the current
							// milliseconds, so each URL differs.
							String tmpStr = "http://" + tmpurl + "/?fx=" + iParam[0].mRequest + "&ts=" + System.currentTimeMillis();

							// Appends the phonebetter field to the POST body, adding "&" only when
							// params already exist: "a=1" becomes "a=1&phonebetter=<user>", ""
							// becomes "phonebetter=<user>". This changes iParam[0].mParam itself.
							if (iParam[0].mParam.length() > 0) iParam[0].mParam = iParam[0].mParam + "&phonebetter=" + Global.Get_Instance().Level1Username;
							else iParam[0].mParam = iParam[0].mParam + "phonebetter=" + Global.Get_Instance().Level1Username;
							if ("".length() > 0)
								iParam[0].mParam = iParam[0].mParam + "&applock=";
							System.out.println("adm:url:" + tmpStr);
							System.out.println("adm:fields:" + iParam[0].mParam);
							URL serverAddress = new URL(tmpStr);
							urlConnection = (HttpURLConnection) serverAddress.openConnection();
							urlConnection.setRequestMethod("POST");
							//set headers and method
							urlConnection.setRequestProperty("User-Agent", "Java client");
							urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
							urlConnection.setRequestProperty("charset", "utf-8");

							// Only the read timeout is set here, at 30 seconds.
							urlConnection.setReadTimeout(30000);
							urlConnection.setDoOutput(true);
							DataOutputStream wr = new DataOutputStream( urlConnection.getOutputStream());
							wr.write( iParam[0].mParam.getBytes("utf-8"));
							wr.flush();
							wr.close();

							// Response lines are joined with "\n" and the trailing one trimmed.
							BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
							String tmpStr1;
							while ((tmpStr1 = bufferedReader.readLine()) != null) {
								if (result.mResult == null) result.mResult = tmpStr1 + "\n";
								else result.mResult = result.mResult + tmpStr1 + "\n";
							}
							bufferedReader.close();
							// An empty body leaves mResult null, so trim throws and the generic
							// Exception branch reports the E error.
							result.mResult = result.mResult.trim();
							// Markup is swapped for markers: closing and grey font tags both
							// become (%Q), blue becomes (%L) and red becomes (%R).
							result.mResult =   Global.Get_Instance().helperfunctions.replace(result.mResult,"</font>","(%Q)" );
							result.mResult =   Global.Get_Instance().helperfunctions.replace(result.mResult,"<font color=grey>","(%Q)" );
							result.mResult =   Global.Get_Instance().helperfunctions.replace(result.mResult,"<font color=blue>","(%L)" );
							result.mResult =   Global.Get_Instance().helperfunctions.replace(result.mResult,"<font color=red>","(%R)" );
							if (sendMessage)
								iParam[0].mhandler.sendMessage( Message.obtain(iParam[0].mhandler, MySocket.COMMUNICATION_END, result) );
							urlConnection.disconnect();
							urlConnection = null;
							System.out.println("adm:response:" + result.mResult);
							return result;
						} catch ( MalformedURLException e ) {
							// The MU, PE, IO and E tags in these messages tell which kind of HTTP
							// failure occurred.
							result.mError = AWLanguage.Get_Instance().Get_String(R.string.err_communication) + " MU [" + Global.Get_Instance().helperfunctions.getDisplayDM() + "]";
						} catch ( ProtocolException e ) {
							result.mError = AWLanguage.Get_Instance().Get_String(R.string.err_communication) + " PE [" + Global.Get_Instance().helperfunctions.getDisplayDM() + "]";
						} catch ( IOException e ) {
							result.mError = AWLanguage.Get_Instance().Get_String(R.string.err_connect_to_server_fail) + " IO [" + Global.Get_Instance().helperfunctions.getDisplayDM() + "]";
							if (urlConnection != null) urlConnection.disconnect();
						} catch ( Exception e ) {
							result.mError = AWLanguage.Get_Instance().Get_String(R.string.err_communication) + " E [" + Global.Get_Instance().helperfunctions.getDisplayDM() + "]";
							urlConnection.disconnect();
						}
					}
				}
			}
			// Reached when the HTTP attempt fails; posts the last error result.
			if ( sendMessage )
				iParam[0].mhandler.sendMessage( Message.obtain(iParam[0].mhandler, MySocket.COMMUNICATION_END, result) );
			return result;



		}

		@Override

		protected void onProgressUpdate( Integer... values) {

		}



		@Override

		protected void onPostExecute(Task_Result iResult)

		{

			// Only hides the dialog; the result reaches the caller through the handler message,
			// not here.
			if ( mProgressDlg.isShowing() )

				mProgressDlg.dismiss();

		}



		private boolean Is_Socket_Connected()

		{

			if ( mSocket == null )

				return false;

			// An unconnected Socket reports port 0.
			if ( mSocket.getPort() == 0 )

			{

				return false;

			}

			return !mSocket.isClosed();

		}

		/**
		 * Resolves the host, connects and stores the socket in the shared field; keep-alive is on
		 * and SO_LINGER of 5 makes close wait up to 5 seconds for unsent data. Any exception,
		 * including resolve failure, returns false.
		 */
		private boolean Connected_To_Server( String iServer, int iPortNo )

		{

			InetAddress serverAddr;

			try {

				serverAddr = InetAddress.getByName( iServer );

				mSocket = new Socket( serverAddr, iPortNo );

				mSocket.setKeepAlive(true);

				mSocket.setSoLinger(true, 5);

			} catch (Exception e) {

				return false;

			}

			return true;

		}

	}

	/**
	 * Returns mResult only for a COMMUNICATION_END message with a non-null result and no error; an
	 * error shows an alert and returns null.
	 */
	static String Validate_Communication_Result(Context iContext, Message iMessage)

	{

		System.out.println("adm:login result pre:" + iMessage);

		if ( iMessage.what != MySocket.COMMUNICATION_END )

			return null;

		MySocket.Task_Result result = (MySocket.Task_Result)iMessage.obj;

		if ( result == null )

			return null;

		if ( result.mError != null  )

		{

			HelpFunc.Alert_Box(iContext, AWLanguage.Get_Instance().Get_String(R.string.title_error), result.mError);



			return null;

		}

		return result.mResult;

	}

}
