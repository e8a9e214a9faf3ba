/*
 * Keeps a table of packets keyed by the trimmed decimal text of a WIN_COMMPACKET value, each
 * packet holding an ordered list of string items, and turns that table into a flat byte payload
 * and back. The Add_Packet overloads fill the table, and Get_Packet_*, Check_Packet and
 * Get_Packet_Num_Item read items back by packet id and index. Get_Data writes every packet as a
 * null-terminated id, item count and items, optionally encrypts the bytes, and builds a
 * WIN_comm_header holding the sequence number, size and checksum. On the receiving side,
 * Process_Encrypted_Header checks the header identifier, and Set_Data verifies the checksum,
 * clears the table and parses the payload back into it.
 */
package com.s88.test4;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ProtocolFormater 
{		
	/**
	 * When true, Get_Data, Process_Encrypted_Header and Set_Data skip every call to Encryption, so
	 * payload and header travel as plain bytes.
	 */
	public boolean NO_ENCRYPTION = true;
	/**
	 * Each string in the payload is followed by one zero byte, so size sums and write offsets add
	 * this after every string.
	 */
	public int NULL_TERMINATE_SIZE = 1;
	/**
	 * Key given to Encryption for the header in both directions; the payload uses the sequence
	 * number as its key instead.
	 */
	public int COMM_HEADER_ENcRYPTION_KEY = 0xA0A0A0;
	
	/**
	 * Result of Get_Data: the built header, the serialized payload and its byte count.
	 */
	public class ProtocolFormaterData
	{
		WIN_comm_header mHeader;
		byte[]     mPayload;
		int         mPayloadSize;
	}
	
	/**
	 * One packet's items, kept in insertion order.
	 */
	private class WIN_packet
	{
		String mPacketId;
		Vector<String> mPacketItem = new Vector<String>();
		
		public WIN_packet()
		{

		}
	}
	
	public void printHash()
	{	
	}
	
	/* mPacketMap
	 * Key    : PacketId
	 * Value  : WIN_packet*/
	public Hashtable<String, WIN_packet> mPacketMap = new Hashtable<String, WIN_packet>();
	
	/* HelpFunc Object*/
	private HelpFunc HelpFunc = new HelpFunc();
	
	/* Append a string item to the packet, creating the packet if needed */
	public void Add_Packet(WIN_COMMPACKET iPacketId, String iItem)
	{
		// Keys are the trimmed decimal text of the id's value, so two WIN_COMMPACKET objects with
		// the same value share one packet.
		WIN_packet Packet = Find_Packet(iPacketId);
		if(Packet != null)
		{
			Packet.mPacketItem.addElement(iItem);
			mPacketMap.remove(String.valueOf(iPacketId.getValue()).trim());
			mPacketMap.put(String.valueOf(iPacketId.getValue()).trim(), Packet);
		}
		else
		{
			Packet = new WIN_packet();
			Packet.mPacketId = (iPacketId + "").trim();
			Packet.mPacketItem.addElement(iItem);
			mPacketMap.put(String.valueOf(iPacketId.getValue()).trim(), Packet);
		}
	}
	
	public void Add_Packet(WIN_COMMPACKET iPacketId, int iItem)
	{
		String Item = (iItem + "").trim();
		Add_Packet(iPacketId,  Item);
	}
	
	/* The double item is stored as its integer part */
	public void Add_Packet(WIN_COMMPACKET iPacketId, double iItem)
	{
		// The cast truncates toward zero, so 3.9 is stored as "3" and -2.7 as "-2".
		String Item = ((int)iItem + "").trim();
		Add_Packet(iPacketId, Item);
	}
	
	public void Clear()
	{
		mPacketMap.clear();
	}
	
	/**
	 * The stored item text must match exactly; a missing packet or an index outside the item list
	 * gives false.
	 */
	public boolean Check_Packet(WIN_COMMPACKET iPacketId , int iItemIdx , String iValue
			)
	{
		String Value = Get_Packet_String(iPacketId, iItemIdx);
		if(Value == null)
		{
			return false;
		}
	
		if( Value.equals(iValue) == false)
		{
			return false;
		}
		return true;
	}
	
	public boolean Check_Packet(WIN_COMMPACKET iPacketId , int iItemIdx , int iValue)
	{
		return Check_Packet(iPacketId, iItemIdx, String.valueOf(iValue));
	}
	
	public boolean Check_Packet(WIN_COMMPACKET iPacketId , int iItemIdx , double iValue)
	{	
		// Uses the same truncation as Add_Packet(double), so 5.8 matches a stored "5".
		return Check_Packet(iPacketId, iItemIdx, String.valueOf((int)iValue));
	}
	
	/**
	 * Returns null when no packet is stored under this id's key.
	 */
	WIN_packet Find_Packet(WIN_COMMPACKET iPacketId)
	{
		if(mPacketMap.containsKey(String.valueOf(iPacketId.getValue()).trim()) == true)
		{
			return mPacketMap.get(String.valueOf(iPacketId.getValue()).trim());
		}
		return null;
	}
	
	/* Serialize all packets as null-terminated strings and build the header */
	public ProtocolFormaterData Get_Data()
	{
		Enumeration<String> en;
		Enumeration<String> payloadkey;
		// The payload is encrypted with this fixed sequence number, which is also written into the
		// header for the receiver.
		int  SequenceNo = 1;	
		// Write offset into mPayload, not a size.
		int  Payload = 0;
		int currentTime = (int)(System.currentTimeMillis() / 1000);
		ProtocolFormaterData PayloadData = new ProtocolFormaterData();
		
		PayloadData.mPayloadSize = 0;		
		// The first pass only sums sizes so the array is allocated once; for example, key "12"
		// with items "A" and "BC" adds 3 + 2 + 2 + 3 = 10 bytes.
		for(en = mPacketMap.keys(); en.hasMoreElements() == true;)
		{
			String key = en.nextElement();
			WIN_packet p = mPacketMap.get(key);
			PayloadData.mPayloadSize += key.length() + NULL_TERMINATE_SIZE; /* PayloadSize = PacketId*/
			PayloadData.mPayloadSize += (String.valueOf(p.mPacketItem.size())).length() + NULL_TERMINATE_SIZE;	/* PayloadSize = NumberOfItem*/
			for(int itemIdx = 0 ; itemIdx < p.mPacketItem.size(); ++itemIdx) 	
			{
				String s = p.mPacketItem.elementAt(itemIdx);
				PayloadData.mPayloadSize += s.getBytes().length + NULL_TERMINATE_SIZE;
			}
		}
		
		PayloadData.mPayload = new byte[PayloadData.mPayloadSize];
		// The second pass writes in the same key order as the first, so the table must not change
		// between the two passes or the offsets stop matching the allocated size.
		for(payloadkey = mPacketMap.keys(); payloadkey.hasMoreElements() == true;)
		{
			String key = payloadkey.nextElement();			
			WIN_packet p = mPacketMap.get(key);
			// Each write is followed by an offset that jumps one byte past the string, leaving
			// that byte for its terminator.
			PayloadData.mPayload = new C2JAVA().strcpy(PayloadData.mPayload,key.getBytes(),Payload);				
		    Payload += key.length() + NULL_TERMINATE_SIZE;
		    int packetNum = p.mPacketItem.size();
		    PayloadData.mPayload = new C2JAVA().strcpy(PayloadData.mPayload,String.valueOf(packetNum).trim().getBytes(),Payload);
			Payload += String.valueOf(packetNum).trim().length() + NULL_TERMINATE_SIZE;
			for(int itemIdx = 0 ; itemIdx < p.mPacketItem.size(); ++itemIdx) 	
			{
				String s = p.mPacketItem.elementAt(itemIdx);
				PayloadData.mPayload = new C2JAVA().strcpy(PayloadData.mPayload,s.getBytes(),Payload);
				Payload += s.getBytes().length +NULL_TERMINATE_SIZE;
			}	
		}
		
		if(NO_ENCRYPTION == false)
		{
			PayloadData.mPayload = Encryption.Encrypt_Byte(SequenceNo, PayloadData.mPayload , PayloadData.mPayloadSize);
		}
		
		/* Build Host Header */
		PayloadData.mHeader = new WIN_comm_header();
		PayloadData.mHeader.mIdentifier = new C2JAVA().strcpy(PayloadData.mHeader.mIdentifier,PayloadData.mHeader.HEADER_INDENTIFIER.getBytes(),0);
		PayloadData.mHeader.mSequenceNo = new C2JAVA().strcpy(PayloadData.mHeader.mSequenceNo, String.valueOf(SequenceNo).trim().getBytes(),0);
		PayloadData.mHeader.mPayloadSize = new C2JAVA().strcpy(PayloadData.mHeader.mPayloadSize, String.valueOf(PayloadData.mPayloadSize).trim().getBytes(),0);
		// The checksum covers mPayload after any encryption, which is what Set_Data checks before
		// it decrypts.
		PayloadData.mHeader.mPayloadChecksum = new C2JAVA().strcpy(PayloadData.mHeader.mPayloadChecksum, String.valueOf(HelpFunc.pCalculate_Checksum(PayloadData.mPayload,PayloadData.mPayload.length)).trim().getBytes(), 0);
		
		if(NO_ENCRYPTION == false)
		{
		    // The header is encrypted only after all its fields are filled, so the checksum and
		    // size inside are encrypted too.
		    PayloadData.mHeader = PayloadData.mHeader.byteArrayToWIN_comm_header(Encryption.Encrypt_Byte(COMM_HEADER_ENcRYPTION_KEY,PayloadData.mHeader.toByteArray(),PayloadData.mHeader.size()));
		}		
		
		return PayloadData;
	}
	
	/**
	 * Walks the list looking for index iItemIdx, so a negative or too-large index gives null
	 * instead of an exception.
	 */
	public String Get_Packet_String(WIN_COMMPACKET iPacketId, int iItemIdx)
	{
		WIN_packet Packet = Find_Packet(iPacketId);
		if(Packet != null)
		{
			for(int i = 0; i < Packet.mPacketItem.size(); ++i)
			{
				if(i == iItemIdx)
				{
					return Packet.mPacketItem.elementAt(i);
				}
			}
		}
		return null;
	}
	
	public Integer Get_Packet_Integer(WIN_COMMPACKET iPacketId, int iItemIdx)
	{		
		String Item = Get_Packet_String(iPacketId,iItemIdx);
		if(Item != null)
		{
			// Integer.parseInt throws NumberFormatException if the stored item is not integer
			// text, for example "3.5".
			return Integer.parseInt(Item);
		}
		return null;
	}
	
	public Double Get_Packet_Double(WIN_COMMPACKET iPacketId, int iItemIdx)
	{
		String Item = Get_Packet_String(iPacketId,iItemIdx);
		if(Item != null)
		{
			// Double.parseDouble throws NumberFormatException on non-numeric text.
			return Double.parseDouble(Item);
		}
		return null;
	}
	
	public int Get_Packet_Num_Item(WIN_COMMPACKET iPacketId)
	{
		WIN_packet Packet = Find_Packet(iPacketId);
		if(Packet != null)
		{
			return Packet.mPacketItem.size();
		}
		// An unknown packet id reports zero items.
		return 0;
	}
	
	/* Decrypt the header if needed; returns null when the identifier does not match */
	public WIN_comm_header Process_Encrypted_Header(WIN_comm_header xHeader)
	{
		WIN_comm_header Header = new WIN_comm_header();
		if(NO_ENCRYPTION == true)
		{
		    Header = xHeader;
		}
		else
		{
		    Header = Header.byteArrayToWIN_comm_header(Encryption.Decrypt_Byte(COMM_HEADER_ENcRYPTION_KEY,xHeader.toByteArray(),xHeader.size()));
		}
		if((new String(Header.mIdentifier)).equals(Header.HEADER_INDENTIFIER) == false)
		{
			return null;
		}
		return Header;
	}
	
	/* Parse the payload back into packets after verifying the checksum */
	public boolean Set_Data(WIN_comm_header iHeader, byte[] iPayload, int iPayloadSize)
	{
		// The header's sequence number is the payload decryption key, matching the key Get_Data
		// used to encrypt.
		int SequenceNo = iHeader.getSequenceNo();
		
		// The checksum is tested before Clear, so a bad payload returns false and leaves the
		// current packets in place.
		if(HelpFunc.pCalculate_Checksum(iPayload,iPayloadSize) != iHeader.getPayloadChecksum())
		{
			return false;
		}
		/* Clear All Previous Data*/
		Clear();
		if(NO_ENCRYPTION == false)
		{
		    iPayload = Encryption.Decrypt_Byte(SequenceNo, iPayload , iPayloadSize);
		}
		int j, i= 0; 
		// Each round reads one packet: its id, its item count, then that many items, each ended by
		// a zero byte; every byte becomes one char.
		while(i < iPayload.length)
		{
			String PacketId = "";
			for(j = i; j < iPayload.length && iPayload[j] != 0; ++j) 
			{
				PacketId += (char)iPayload[j];
			}
			/* Skip the null terminator */
			j++;
			
			String NumItem	 = "";
			for(; j < iPayload.length && iPayload[j] != 0 ; ++j) 
			{
				NumItem += (char)iPayload[j];    
			}
			/* Skip the null terminator */
			j++;
		
			i = j;
			// An empty or non-numeric count text makes parseInt throw NumberFormatException, and a
			// count of 0 adds nothing, so that packet does not reappear in the table.
			int ItemCount = Integer.parseInt(NumItem);
			/* Every item takes at least its null terminator, so stop at the end of the payload */
			for(int itemNo = 0; itemNo < ItemCount && j < iPayload.length; ++itemNo)
			{
				String Item = "";
				for(; j < iPayload.length && iPayload[j] != 0; ++j)
				{
					Item += (char)iPayload[j];
				}
				/* Skip the null terminator */
				j++;
				// i follows j so the outer loop resumes right after the last item read.
				i = j;
				
				// Each item is re-added through Add_Packet, so the items under one id keep their
				// payload order.
				Add_Packet(new WIN_COMMPACKET((Integer.parseInt(PacketId))),Item);
			}
		}
		
		return true;
	}
}
