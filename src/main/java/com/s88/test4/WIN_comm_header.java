/*
 * Lays out a fixed 42-byte header of four text fields stored as raw bytes: identifier (2),
 * sequence number (20), payload size (10) and checksum (10). byteArrayToWIN_comm_header and
 * toByteArray copy these fields in the same order and width, so each reverses the other. The
 * getters read the numbers back as zero-terminated decimal text.
 */
package com.s88.test4;

public class WIN_comm_header {
	public String HEADER_INDENTIFIER = "W";
	/**
	 * These sizes must stay above the arrays, because field initializers run in order and a size
	 * read before it is set would be 0.
	 */
	int HEADER_INDENTIFIER_SIZE = 2;
	int HEADER_SEQUENCE_NO_SIZE = 20;
	int HEADER_PAYLOAD_SIZE_SIZE = 10;
	int HEADER_PAYLOAD_CHECKSUM_SIZE = 10;
	int HEADER_LOGIN_TYPE_SIZE = 2;
	int HEADER_LOGINID_SIZE = 16;
	int HEADER_PASSWORD_SIZE = 16;
	
	public byte[] mIdentifier = new byte[HEADER_INDENTIFIER_SIZE];
	public byte[] mSequenceNo = new byte[HEADER_SEQUENCE_NO_SIZE];
	public byte[] mPayloadSize = new byte[HEADER_PAYLOAD_SIZE_SIZE];
	public byte[] mPayloadChecksum = new byte[HEADER_PAYLOAD_CHECKSUM_SIZE];
	
	public String getIdentifier()
	{
		return myTrim(mIdentifier);
	}
	
	public int getSequenceNo()
	{
		// Throws NumberFormatException when the field is empty or holds non-digits.
		return Integer.parseInt(myTrim(mSequenceNo));
	}
	
	public int getPayloadSize()
	{
		return Integer.parseInt(myTrim(mPayloadSize));
	}
	
	public int getPayloadChecksum()
	{
		return Integer.parseInt(myTrim(mPayloadChecksum));
	}
	
	/**
	 * Reads bytes as chars up to the first zero byte; a field with no zero byte uses all of its
	 * bytes.
	 */
	public String myTrim(byte[] a)
	{
		String s = "";
		for (int i=0; i<a.length; i++)
		{
			if (a[i]==0)
				return s;
			s = s + (char)a[i];
		}
		return s;
	}
	
	/**
	 * Builds a new header from a without changing this one; a needs at least size() = 42 bytes, or
	 * an index error is thrown.
	 */
	public WIN_comm_header byteArrayToWIN_comm_header(byte[] a)
	{
		WIN_comm_header wch = new WIN_comm_header();
		
		int margin = 0;
		
		for (int i=0; i<HEADER_INDENTIFIER_SIZE; i++)
		{
			wch.mIdentifier[i] = a[i + margin];
		}
		
		margin += HEADER_INDENTIFIER_SIZE;
		
		for (int i=0; i<HEADER_SEQUENCE_NO_SIZE; i++)
		{
			wch.mSequenceNo[i] = a[margin + i];
		}
		
		margin += HEADER_SEQUENCE_NO_SIZE;
		
		for (int i=0; i<HEADER_PAYLOAD_SIZE_SIZE; i++)
		{
			wch.mPayloadSize[i] = a[margin + i];
		}
		
		margin += HEADER_PAYLOAD_SIZE_SIZE;
		
		for (int i=0; i<HEADER_PAYLOAD_CHECKSUM_SIZE; i++)
		{
			wch.mPayloadChecksum[i] = a[margin + i];
		}
		
		return wch;
	}
	
	/**
	 * Counts only the four fields that are copied, 2+20+10+10 = 42; the login type, login id and
	 * password sizes are not included.
	 */
	public int size()
	{
		int total = 0;
		total += HEADER_INDENTIFIER_SIZE;
		total += HEADER_SEQUENCE_NO_SIZE;
		total += HEADER_PAYLOAD_SIZE_SIZE;
		total += HEADER_PAYLOAD_CHECKSUM_SIZE;
		
		return total;
	}
	
	public byte[] toByteArray()
	{
		byte[] a = new byte[size()];
				
		int margin = 0;
		
		for (int i=0; i<HEADER_INDENTIFIER_SIZE; i++)
		{
			a[margin + i] = mIdentifier[i];
		}
		
		margin += HEADER_INDENTIFIER_SIZE;
		
		for (int i=0; i<HEADER_SEQUENCE_NO_SIZE; i++)
		{
			a[margin + i] = mSequenceNo[i];
		}
		
		margin += HEADER_SEQUENCE_NO_SIZE;
		
		for (int i=0; i<HEADER_PAYLOAD_SIZE_SIZE; i++)
		{
			a[margin + i] = mPayloadSize[i];
		}
		
		margin += HEADER_PAYLOAD_SIZE_SIZE;
		
		for (int i=0; i<HEADER_PAYLOAD_CHECKSUM_SIZE; i++)
		{
			a[margin + i] = mPayloadChecksum[i];
		}
		return a;
	}
}
