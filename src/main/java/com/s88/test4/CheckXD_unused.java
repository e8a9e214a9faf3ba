/*
 * Validates a list of text lines that together form one bet entry, with a single shared instance
 * holding the parse state from line to line. Validate_Bet_String walks the lines in order and
 * sorts each one: a '#' product-option line, a "##" or "###" value line, a "*#" reverse line, a
 * phone number, or a number line with '#'-separated amounts. For number lines,
 * Check_Betting_Number splits the text, one of the Check_* shape methods sets the digit count, and
 * Check_Betting_Amount checks the amounts against the previous line. Fields such as mPukima, mX4D,
 * mXBetPart, mXLine and mXSpec carry over between lines, so their order matters. Validate_Bet_Date
 * checks a separate date string on its own.
 */
package com.s88.test4;

import android.util.SparseArray;

import java.util.HashMap;

/**
 * Every method reads and writes instance fields, so one instance holds the state of only one
 * validation at a time.
 */
public class CheckXD_unused {

    public static String CHAR_HASH = "#";
    public static String CHAR_STAR = "*";
    public static String CHAR_X = "X";
    public static String CHAR_D = "D";
    public static String CHAR_S = "S";
    public static String CHAR_DOT = ".";
    public static String CHAR_0 = "0";
    public static String CHAR_DASH = "-";
    public static String CHAR_PLUS = "+";

    /**
     * Allowed second characters of a two-character date string; '0' and '8' are not in the set.
     */
    public static char BET_DAY_ALLOW_1 = '1';
    public static char BET_DAY_ALLOW_2 = '2';
    public static char BET_DAY_ALLOW_3 = '3';
    public static char BET_DAY_ALLOW_4 = '4';
    public static char BET_DAY_ALLOW_5 = '5';
    public static char BET_DAY_ALLOW_6 = '6';
    public static char BET_DAY_ALLOW_7 = '7';
    public static char BET_DAY_ALLOW_9 = '9';

    /**
     * Inclusive length range, in characters, for a line of digits to count as a phone number.
     */
    public static int MIN_PHONE_NUM_CHARACTER = 9;
    public static int MAX_PHONE_NUM_CHARACTER = 15;

    /**
     * getValue is appended to '#' to build the option string compared with mPukima; for example,
     * PMP gives "#2" and TOTO gives "#3".
     */
    public enum PRODUCT_TYPE {
        MAGNUM(1),
        PMP(2),
        TOTO(3),
        SINGAPORE(4),
        L88(5),
        STC(6),
        CASH(7);
        private final int mId;
        PRODUCT_TYPE(int Id) { mId = Id; }
        public int getValue() { return mId; }
    }
    /**
     * A line that is exactly this text reverses the last saved plain number in mX4D.
     */
    private static String AUTO_REVERSE_BET_NUMBER = "*#";
    /**
     * Check_Betting_Amount searches the bet part for these three patterns in this order. The order
     * matters because "#**#" also contains "#**" and "**".
     */
    private static String BET_TYPE_4A="#**#";
    private static String BET_TYPE_SHORTCUT="#**";
    private static String BET_TYPE_TX_FORMAT="**";
    private static String STATUS_PHONE="PH";
    /**
     * Largest number accepted after "#**" in a shortcut bet part.
     */
    private static int MAX_SHORTCUT_NUM = 200;

    /**
     * A phone number is rejected on line indexes 0 and 1.
     */
    public static int MIN_LINE_FOR_PHONE_NO = 2;
    /**
     * The line at this index gets mChangedStr "#" and has its error cleared, unless it already
     * starts with '#'.
     */
    private static int MIN_LINE_FOR_PRODUCT_OPTION = 0;
    public static int MIN_VALID_BUY_NUM_CHAR = 2;
    public static int MAX_VALID_BUY_NUM_CHAR = 6;
    private static CheckXD_unused mInstance;
    /**
     * These two flags are set once any '#' option line or any number line is seen, and
     * Is_Betting_Complete reads them.
     */
    private boolean mProductOptionFound = false;
    private boolean mBetNumberFound = false;



    private enum BET_TYPE {
        UNKNOWN,
        NORMAL,
        TYPE_TX_FORMAT,
        TYPE_SHORTCUT,
        TYPE_4A
    }
    /**
     * mStatus holds the label built for the line, such as "4D", "4S", "5D" or "PH". mChangedStr
     * holds replacement text: the reversed number for "*#", or "#" for the first line.
     */
    public class BetResult {
        public String mStatus;
        public String mChangedStr;
    }
    /**
     * Maps each line index to its BetResult, or to null when that line has an error.
     */
    SparseArray<BetResult> mResultList;
    BetResult mResult;

    /**
     * The line being checked. Check_Betting_Number can rewrite it by stripping trailing stars, and
     * Is_Auto_Reverse can replace it with the reversed number.
     */
    String mCurStr;
    boolean mPhoneNumOk = false;
    /**
     * Set once a valid "##" or "###" line is accepted. "###" is accepted only after "##", and once
     * either is set, every later number line is an error.
     */
    boolean mHash3time = false;
    boolean mHash2time = false;
    /**
     * mCSpec is 0 for a plain number part, 1 when it ended in "**", and 2 when it ended in "***".
     * mXSpec keeps the previous line's value so a line without amounts can inherit it.
     */
    int mXSpec = 0;
    int mCSpec = 0;
    boolean mIsIbox = false;
    boolean mError = false;
    boolean mIsPhone = false;
    /**
     * mXLine is the digit count of the last line that had its own bet part. mCLine is the current
     * line's digit count, or its length for a phone number.
     */
    int mXLine = -1;
    int mCLine = 0;
    int mStarCount = 0;
    int mHashCount = 0;
    int mXCount = 0;
    String mTmpStr = "";

    /**
     * The last non-empty bet part, reused by later lines that give no amounts.
     */
    String mXBetPart = new String("");
    /**
     * The last plain 4-, 5- or 6-character number part, kept so a following "*#" line can reverse
     * it. It is cleared by the branches that do not set it.
     */
    String mX4D = new String("");
    /**
     * Holds the last '#' option line. The starting value does not begin with '#', so it never
     * equals a "#n" product string until an option line is seen.
     */
    String mPukima = new String("lampa palan");
    String mNumPart = new String("");
    String mBetPart = new String("");

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static CheckXD_unused Get_Instance(){
        if(mInstance == null){
            mInstance = new CheckXD_unused();
        }
        return mInstance;
    }
    private CheckXD_unused(){
        Initialize();
    }

    /**
     * Returns the input unchanged when a long-term option is given. Otherwise it returns the date
     * string, possibly cut down to Global.DATE_PREFIX, or null when any check fails.
     */
    public String Validate_Bet_Date(String iStr, ServerParam.LONG_TERM_OPTION iLongTermOption){
        String textStr=iStr;
        boolean error=false;
        if(iLongTermOption != null) return textStr;
        // Any string that does not start with the prefix is replaced by the prefix alone, so the
        // rest of the text is dropped.
        if(textStr.indexOf(Global.DATE_PREFIX) != 0){
            textStr = Global.DATE_PREFIX;
        }
        if(textStr.length() == 2){
            char ch = textStr.charAt(1);
            if(ch==BET_DAY_ALLOW_1 ||
                    ch==BET_DAY_ALLOW_2 ||
                    ch==BET_DAY_ALLOW_3 ||
                    ch==BET_DAY_ALLOW_4 ||
                    ch==BET_DAY_ALLOW_5 ||
                    ch==BET_DAY_ALLOW_6 ||
                    ch==BET_DAY_ALLOW_7 ||
                    ch==BET_DAY_ALLOW_9   ) {

            }else {
                error = true;
            }
        }else if(textStr.length() > 2){
            // Drops the first character and splits the rest on '#' into groups of digits; any
            // other character is an error.
            String str = new String(textStr.substring(1));
            int hashCount = 0;
            int i;
            String tmpStr = new String("");
            String[] tmpList = new String[Global.MAX_DATE_COUNT];
            for (i = 0; i < str.length(); i++) {
                if(error) break;
                if (str.charAt(i) == CHAR_HASH.charAt(0)) {
                    tmpList[hashCount] = tmpStr;
                    hashCount++;
                    // The number of '#' must stay below MAX_DATE_COUNT. Without this check,
                    // tmpList would overflow on the next store.
                    if(hashCount >= Global.MAX_DATE_COUNT) {
                        error = true;
                        break;
                    }
                    tmpStr= "";
                    continue;
                }
                if(Character.isDigit(str.charAt(i))){
                    tmpStr += str.charAt(i);
                }else{
                    error=true;
                    break;
                }
            }
            // The last group is stored only when there is no error, because the loop may have
            // stopped with hashCount already past the array's last slot.
            if(!error) {
                tmpList[hashCount] = tmpStr;
            }
            HashMap<String, String> hh = new HashMap<String,String>();
            // Example: the groups "05", "12", "05" fail on the repeated "05". The groups "5" and
            // "12" fail because "5" is only one digit.
            for (i = hashCount; i >= 0; i--) {
                if(error) break;
                // each date must be two digits in 01..31 and not repeated
                if(tmpList[i].length()==2 &&
                        (Integer.parseInt(tmpList[i]) >= 1) &&
                        (Integer.parseInt(tmpList[i]) <= 31)
                        ){
                    // The map is used as a set of dates already seen.
                    if(hh.get(tmpList[i]) == null) hh.put(tmpList[i], tmpList[i]);
                    else error=true;
                }else{
                    error = true;
                }
            }
        }

        if (error) textStr = null;
        return textStr;
    }
    /**
     * Validates each line in order and returns, for each index, a BetResult or null. Each line is
     * checked against the state left by earlier lines in the same call.
     */
    public SparseArray<BetResult> Validate_Bet_String(String[] iStrArray, ServerParam.LONG_TERM_OPTION iLongTermOption) {
        Initialize();
        int l;
        for (l = 0; l < iStrArray.length; l++) {

            mIsPhone = false;
            // Saves the previous line's spec before Check_Betting_Number works out this line's
            // spec.
            mXSpec = mCSpec;
            mIsIbox = false;
            mError = false;
            mStarCount = 0;
            mHashCount = 0;
            mXCount = 0;
            mTmpStr = "";

            mResult = new BetResult();
            mResult.mStatus = "";
            mCurStr = iStrArray[l];
            // An empty line skips every check and keeps an empty status.
            if(mCurStr.length()>0){
            mHashCount = Calculate_Hash_Count(mCurStr);

            //Is 3 Hash, Is 2 Hash, Auto Reverse
            if (!Is_3Hash(mCurStr, l) && !Is_2Hash(mCurStr, l) && !Is_Auto_Reverse()) {
            //Is Phone No
            if(mPhoneNumOk){
                // After a phone number has been accepted, mPhoneNumOk is never reset within the
                // call, so every later ordinary line is an error.
                mError = true;
            }else{

            // After a "##" or "###" line, no further bet lines are allowed.
            if (mHash2time || mHash3time) {
                mError = true;
            }
            // Both parts must be emptied here because Check_Betting_Number appends to them.
            mNumPart = new String("");
            mBetPart = new String("");
            //Check betting number part, count stars
            if (mCurStr.charAt(0) != CHAR_HASH.charAt(0)) {
                Check_Betting_Number();
                mBetNumberFound = true;
            }
            //check Pukima
            if (mCurStr.charAt(0) == CHAR_HASH.charAt(0)) {
                // A '#' line is an option line: it goes straight to option checks and skips the
                // shape dispatch.
                Check_Product_Option(mCurStr, iLongTermOption);
                mProductOptionFound = true;
            } else if (  mNumPart.indexOf(CHAR_STAR) > -1  && mNumPart.indexOf(CHAR_X) > -1){
                // Mixing '*' and 'X' in the number part is rejected, and mX4D is cleared so a
                // following "*#" line has nothing to reverse.
                mX4D = "";
                mError=true;
            } else if (mStarCount <= 2 && (mStarCount <= 1 || mCurStr.charAt(0) == CHAR_STAR.charAt(0) && mCurStr.charAt(1) == CHAR_STAR.charAt(0))) {
                //check betting no
                if (mNumPart.length()>=5 && mNumPart.charAt(3) == CHAR_STAR.charAt(0)) {
                    // A star at index 3 of a number part of five or more characters counts as 4
                    // digits. When the number part is longer than five, characters 0 to 2 and 4
                    // must be digits and character 5 must be '#'.
                    mX4D = "";
                    mCLine = 4;
                    if(mNumPart.length()>5  &&  (
                            !Character.isDigit(mCurStr.charAt(0)) ||
                            !Character.isDigit(mCurStr.charAt(1)) ||
                            !Character.isDigit(mCurStr.charAt(2)) ||
                            !Character.isDigit(mCurStr.charAt(4)) ||
                            mCurStr.charAt(5) != CHAR_HASH.charAt(0)) ){
                        mError=true;
                    }
                }else if (mCurStr.length()>1 && mCurStr.charAt(0) == CHAR_STAR.charAt(0) && mCurStr.charAt(1) == CHAR_STAR.charAt(0)) {
                    // A line starting with "**" is the ibox form, which sets mIsIbox and so
                    // tightens the amount checks.
                    Check_Ibox(mCurStr);
                }else if (mNumPart.length()>0 && mNumPart.charAt(0) == CHAR_STAR.charAt(0)) {
                    // A single leading star selects the box form, where the digit count is the
                    // number part's length minus one.
                    Check_Box_24x(mCurStr);
                }else if ( mNumPart.length()>=2 && mNumPart.charAt(1) == CHAR_STAR.charAt(0) ){
                    // A star at index 1 also counts as 4 digits, but only when the number part is
                    // exactly five characters, as in "1*234".
                    mX4D = "";
                    mCLine = 4;
                    if (mNumPart.length() != 5) {
                        mError=true;
                    }
                }else if (mNumPart.length()<2) {
                    mX4D = "";
                    mError=true;
                }else if (mNumPart.length()>=6){
                    // By this point the number part has no star at index 0, 1 or 3. Its length
                    // alone picks the check, testing the longest length first because each test
                    // uses >=.
                    Check_6D(mCurStr);
                }else if (mNumPart.length()>=5) {
                    Check_5D(mCurStr);
                }else if (mNumPart.length()>=4) {
                    Check_4D(mCurStr);
                }else if (mNumPart.length()>=3) {
                    Check_3D(mCurStr);
                }else if (mNumPart.length()>=2) {
                    Check_2D(mCurStr);
                }else{
                    mError=true;
                }
            }else{
                // Reached when there are more than two stars, or two stars that are not the line's
                // first two characters.
                mX4D = "";
                mError=true;
            }

            // Uses the mCLine just set by the shape check, so it must run after the dispatch
            // above.
            Check_Product_Option_Count();
            //check betting amount

            Check_Betting_Amount(mCurStr);
            // Lines starting with 'D' or '#' never count as phone numbers.
            if(mCurStr.charAt(0)==CHAR_D.charAt(0) || mCurStr.charAt(0)==CHAR_HASH.charAt(0) ){
            }else{
                // Goes back to the untouched input, because Check_Betting_Number may have stripped
                // trailing stars from mCurStr.
                mCurStr = iStrArray[l];

                // A line of 9 to 15 digits clears any error set by the number checks. For example,
                // "0123456789" passes as a phone number even though it failed as a bet number.
                if (mCurStr.length()>=MIN_PHONE_NUM_CHARACTER && mCurStr.length()<=MAX_PHONE_NUM_CHARACTER) {
                    mPhoneNumOk=true;
                    for (int i = 0; i < mCurStr.length(); i++) {
                        if (!Character.isDigit(mCurStr.charAt(i))) {
                            mPhoneNumOk=false;
                            break;
                        }
                    }
                    if(mPhoneNumOk) mError=false;
                    if(l<MIN_LINE_FOR_PHONE_NO && mPhoneNumOk) {
                        mError = true;
                    }
                    mIsPhone=mPhoneNumOk;
                    if(mIsPhone){
                        // A length of 9 to 15 never matches the 2-to-6 status cases below, so such
                        // a line gets the "PH" status.
                        mCLine = mCurStr.length();
                    }
                }
            }
            }
            }
            }

            // Status labels are built only for number and phone lines.
            if(mCurStr.length()>0 && mCurStr.charAt(0) != CHAR_D.charAt(0) && mCurStr.charAt(0) != CHAR_HASH.charAt(0)){
                // For example, mCLine 4 with mCSpec 1 gives "4S", and with mCSpec 0 gives "4D".
                // Five- and six-digit lines always get "D".
                if(mCLine <=4 && mCLine >= 2){
                    if(mCSpec == 0){
                        mResult.mStatus=String.valueOf(mCLine)+CHAR_D;
                    }else{
                        mResult.mStatus=String.valueOf(mCLine)+CHAR_S;
                    }
                }else if(mCLine == 5){
                    mResult.mStatus=String.valueOf(mCLine)+CHAR_D;
                }else if(mCLine == 6 ){
                    mResult.mStatus=String.valueOf(mCLine)+CHAR_D;
                }else if(mIsPhone){
                    mResult.mStatus = STATUS_PHONE;
                }else {
                    mResult.mStatus = "";
                }
            }

            if(l == MIN_LINE_FOR_PRODUCT_OPTION){
                boolean ret = true;
                if(mCurStr.length()>0 && mCurStr.charAt(0)==CHAR_HASH.charAt(0)) {
                    ret = false;
                }
                // The first line, when it is not an option line, is always kept in the results and
                // marked with "#".
                if(ret){
                    mResult.mChangedStr = CHAR_HASH;
                    mError=false;
                }
            }
            if(mError) {
                mResultList.put(l, null);
            }else {
                mResultList.put(l, mResult);
            }
        }
        return mResultList;
    }

    /**
     * True only when the last call saw both an option line and a number line. Initialize resets
     * both flags.
     */
    public boolean Is_Betting_Complete(){

        return mProductOptionFound&&mBetNumberFound;
    }
    /**
     * Resets the per-call state. mPukima, mX4D, mXBetPart, mNumPart and mBetPart are not reset, so
     * their values carry into the next call.
     */
    private void Initialize(){
        mPhoneNumOk = false;
        mHash3time = false;
        mHash2time = false;
        mXSpec = 0;
        mCSpec = 0;
        mIsIbox = false;
        mError = false;
        mIsPhone = false;
        mXLine = -1;
        mCLine = 0;
        mStarCount = 0;
        mHashCount = 0;
        mXCount = 0;
        mTmpStr = "";
        mProductOptionFound = false;
        mBetNumberFound = false;
        mResultList = new SparseArray<BetResult>();
    }

    /**
     * Counts every '#' in the line, including the ones that separate amounts in the bet part.
     */
    private int Calculate_Hash_Count(String iStr){
        int hashCount = 0;
        for (int i = 0; i < iStr.length(); i++) {
            if (iStr.charAt(i) == CHAR_HASH.charAt(0)) hashCount++;
        }
        return hashCount;
    }
    /**
     * Splits mCurStr at its first '#'. The number part may hold digits, '*' and 'X'; the bet part
     * may hold digits, '#' and '*'. Other characters set mError and are left out of the part. Then
     * it strips a trailing "***" or "**" from the number part and sets mCSpec. Example: "1234**#5"
     * becomes mCurStr "1234#5" with number part "1234" and mCSpec 1.
     */
    private void Check_Betting_Number(){
        int i;
        int idx = mCurStr.indexOf(CHAR_HASH);
        // With no '#', the whole line is number part and the bet part stays empty.
        if(idx < 0) idx=mCurStr.length();
        for (i = 0; i < idx; i++) {
            if (mCurStr.charAt(i) == CHAR_STAR.charAt(0)) mStarCount++;
            else if (mCurStr.charAt(i) == CHAR_X.charAt(0)) mXCount++;

            if (mCurStr.charAt(i) != CHAR_HASH.charAt(0) &&
                    mCurStr.charAt(i) != CHAR_STAR.charAt(0) &&
                    mCurStr.charAt(i) != CHAR_X.charAt(0) &&
                    !Character.isDigit(mCurStr.charAt(i))) {
                mError = true;
            }else{
                mNumPart += mCurStr.charAt(i);
            }
        }
        for (i = idx; i < mCurStr.length(); i++) {
            if (
                    mCurStr.charAt(i) != CHAR_HASH.charAt(0) &&
                    mCurStr.charAt(i) != CHAR_STAR.charAt(0) &&
                            !Character.isDigit(mCurStr.charAt(i))
                    ) {
                mError = true;
            }else{
                mBetPart += mCurStr.charAt(i);
            }
        }
        if(mBetPart.length()>0) {
            mXBetPart = mBetPart;
            // "***" is tested before "**" because any number part ending in "***" also ends in
            // "**".
            if(
                    (mNumPart.length()>=7) &&
                    mNumPart.charAt(mNumPart.length()-3) == CHAR_STAR.charAt(0) &&
                            mNumPart.charAt(mNumPart.length()-2) == CHAR_STAR.charAt(0) &&
                            mNumPart.charAt(mNumPart.length()-1) == CHAR_STAR.charAt(0)
                    ){
                mCurStr = mCurStr.substring(0,mNumPart.length()-3)+mCurStr.substring(mNumPart.length());
                mNumPart = mNumPart.substring(0,mNumPart.length()-3);
                mStarCount-=3;
                mCSpec = 2;
            }else if(
                    (mNumPart.length()>=4) &&
                            mNumPart.charAt(mNumPart.length()-2) == CHAR_STAR.charAt(0) &&
                            mNumPart.charAt(mNumPart.length()-1) == CHAR_STAR.charAt(0)
                    ){
                mCurStr = mCurStr.substring(0,mNumPart.length()-2)+mCurStr.substring(mNumPart.length());
                mNumPart = mNumPart.substring(0,mNumPart.length()-2);
                mStarCount-=2;
                mCSpec = 1;
            }else{
                mCSpec = 0;
            }
        }else {
            // A line without amounts inherits the previous line's spec, which Check_Betting_Amount
            // then compares with mXSpec.
            mCSpec = mXSpec;
        }
    }

    /**
     * Accepts a line that has its own bet part, or one that matches the previous amount line's
     * digit count and spec; in that case mXBetPart is reused. Example: after "1234#1#2", the line
     * "5678" has mCLine 4 equal to mXLine 4, so it is checked with "#1#2". The amounts are then
     * checked by type, with '*' standing for the decimal point.
     */
    private void Check_Betting_Amount(String iStr){
        if(iStr.charAt(0) == CHAR_D.charAt(0) || iStr.charAt(0) == CHAR_HASH.charAt(0)){
            return;
        }
        BET_TYPE mType=BET_TYPE.UNKNOWN;
        String tmpStr = new String("");
        int i;
        boolean gotNum=false;
        boolean ret = false;
        if(mCLine == mXLine && mCSpec==mXSpec) {
            ret = true;
        }else if(mBetPart.length()>0){
            ret = true;
            mXLine=mCLine;
        }

        if(ret==false) {
            mError = true;
        }
        if(mError==false){
            if(mBetPart.length()>0){
                // A bet part must start with '#' and contain at least one digit.
                if(mBetPart.charAt(0)!=CHAR_HASH.charAt(0)) mError=true;

                gotNum = false;
                for(i=0; i < mBetPart.length(); i++){
                    if(mError==true) break;
                    if(Character.isDigit(mBetPart.charAt(i))) {
                        gotNum = true;
                        break;
                    }
                }
                if(gotNum==false) mError=true;
            }
            if(mBetPart.length()==0) {

                mBetPart = mXBetPart;
            }
            if(mBetPart.length()>0 && mError==false) {
                if (mBetPart.indexOf(BET_TYPE_4A)>=0) {
                    mType = BET_TYPE.TYPE_4A;
                } else if (mBetPart.indexOf(BET_TYPE_SHORTCUT)>=0) {
                    mType = BET_TYPE.TYPE_SHORTCUT;
                } else if (mBetPart.indexOf(BET_TYPE_TX_FORMAT)>=0) {
                    mType = BET_TYPE.TYPE_TX_FORMAT;
                } else {
                    mType = BET_TYPE.NORMAL;
                }
                if (mType == BET_TYPE.TYPE_4A) {
                    // "#**#" is allowed only for plain 4-digit numbers, and the rest of the bet
                    // part is one amount. For example, "#**#2*5" is checked as "2.5".
                    if (mCLine != 4 || mCSpec > 0) {
                        mError = true;
                    } else {
                        if (mBetPart.length() <= BET_TYPE_4A.length()) {
                            mError = true;
                        } else {
                            tmpStr =mBetPart.substring(BET_TYPE_4A.length());
                            if(!Is_Valid_bet_Amount(tmpStr.replace(CHAR_STAR, CHAR_DOT), mIsIbox)) mError=true;
                        }
                    }

                } else if (mType == BET_TYPE.TYPE_TX_FORMAT) {
                    // Example: "#5**" gives amount "5" and the tail "**". The tail after the last
                    // digit must be at least two characters and all stars, and no second '#' may
                    // appear.
                    if (mCLine > 4) {
                        mError = true;
                    } else {//single bet amount followed by trailing stars
                        if (mBetPart.indexOf(CHAR_HASH, 1) > -1) {
                            mError = true;
                        } else {
                            tmpStr = mBetPart.substring(1);
                            int lastNumDetected = 0;
                            for(i = 0; i < tmpStr.length(); i++){
                                if(Character.isDigit(tmpStr.charAt(i))) lastNumDetected=i;
                            }
                            String getX = tmpStr.substring(lastNumDetected+1);
                            if(getX.length()<BET_TYPE_TX_FORMAT.length()){
                                mError=true;
                            }else {
                                tmpStr = tmpStr.substring(0, lastNumDetected+1);
                                if(!Is_Valid_bet_Amount(tmpStr.replace(CHAR_STAR, CHAR_DOT), mIsIbox)) mError=true;
                                if(mError==false) {
                                    for (i = 0; i < getX.length(); i++) {
                                        if (getX.charAt(i) != CHAR_STAR.charAt(0)) mError = true;
                                    }
                                }
                            }
                        }
                    }

                } else if (mType == BET_TYPE.TYPE_SHORTCUT) {
                    // The shortcut form requires a plain 4-digit number not starting with "**",
                    // and "#**" at the very start of the bet part. An integer of at most 200 must
                    // follow: "#**150" passes, "#**201" fails, and a bare "#**" or non-numeric
                    // text fails.
                    if (mNumPart.charAt(0) == CHAR_STAR.charAt(0) &&
                            mNumPart.charAt(1) == CHAR_STAR.charAt(0)) mError = true;
                    if (mCLine == 4 && mCSpec <= 0) {
                        if (mBetPart.indexOf(BET_TYPE_SHORTCUT)>0) {
                            mError = true;
                        } else {
                            if (mBetPart.length() < BET_TYPE_SHORTCUT.length()+1) {
                                mError = true;
                            } else {
                                String tstr;
                                try {
                                    tstr = mBetPart.substring(BET_TYPE_SHORTCUT.length());
                                    if (Integer.parseInt(tstr) > MAX_SHORTCUT_NUM) {
                                        mError = true;
                                    }
                                } catch (Exception e) {
                                    mError = true;
                                }
                            }
                        }
                    } else {
                        mError = true;
                    }
                } else if (mType == BET_TYPE.NORMAL) {
                    // Each '#'-separated amount after the leading '#' is checked on its own. For
                    // example, "#1#2*5" checks "1" and then "2.5". An empty amount becomes "0.0"
                    // inside Is_Valid_bet_Amount.
                    for(i=1; i < mBetPart.length(); i++){
                        if(mBetPart.charAt(i) == CHAR_HASH.charAt(0)){
                            if(!Is_Valid_bet_Amount(tmpStr.replace(CHAR_STAR, CHAR_DOT), mIsIbox)) mError=true;
                            tmpStr = "";
                            continue;
                        }
                        tmpStr += mBetPart.charAt(i);
                    }
                    if(!Is_Valid_bet_Amount(tmpStr.replace(CHAR_STAR, CHAR_DOT), mIsIbox)) mError=true;
                }
            }
        }
    }

    /**
     * For a line starting with "**". A number part of 8 characters is accepted only when mPukima
     * is exactly the PMP option string; it then needs six digits and counts as 6 digits, with at
     * most one '#'. Any other length is treated as "**dddd", 4 digits, with '#' expected at index
     * 6.
     */
    private void Check_Ibox(String iStr){
        mIsIbox=true;
        mX4D = "";
        if (mNumPart.length() == 8){
            if (mPukima.equals(CHAR_HASH + String.valueOf(PRODUCT_TYPE.PMP.getValue()))) {
                mCLine = 6;
                if (iStr.length() >= 8) {
                    if (!Character.isDigit(iStr.charAt(2)) ||
                            !Character.isDigit(iStr.charAt(3)) ||
                            !Character.isDigit(iStr.charAt(4)) ||
                            !Character.isDigit(iStr.charAt(5)) ||
                            !Character.isDigit(iStr.charAt(6)) ||
                            !Character.isDigit(iStr.charAt(7))) {
                        mError=true;
                    }
                } else {
                    mError=true;
                }
            } else {
                mError=true;
            }
            if (iStr.length() > 8 && iStr.charAt(8) != CHAR_HASH.charAt(0)) {
                mError=true;
            }
            if (mHashCount > 1){
                mError=true;
            }
        } else {
            mCLine = 4;
            if (iStr.length() >= 6) {
                if (!Character.isDigit(iStr.charAt(2)) ||
                        !Character.isDigit(iStr.charAt(3)) ||
                        !Character.isDigit(iStr.charAt(4)) ||
                        !Character.isDigit(iStr.charAt(5))) {
                    mError=true;
                }
            } else {
                mError=true;
            }
            if (iStr.length() > 6 && iStr.charAt(6) != CHAR_HASH.charAt(0)) {
                mError=true;
            }
        }
    }
    /**
     * For "*ddd" or "*dddd", mCLine becomes 3 or 4. Only characters 1 to 3 are checked for digits,
     * and the character right after the number part must be '#'.
     */
    private void Check_Box_24x(String iStr){
        mX4D = "";
        mCLine = mNumPart.length() - 1;
        if (mNumPart.length() == 5){
            if (!Character.isDigit(iStr.charAt(1))
                    || !Character.isDigit(iStr.charAt(2))
                    || !Character.isDigit(iStr.charAt(3))) {
                mError=true;
            }
        }else if (mNumPart.length() == 4){
            if (!Character.isDigit(iStr.charAt(1))
                    || !Character.isDigit(iStr.charAt(2))
                    || !Character.isDigit(iStr.charAt(3))) {
                mError=true;
            }
        }else {
            mError=true;
        }
        if (iStr.length() > mNumPart.length()
                && iStr.charAt(mNumPart.length()) != CHAR_HASH.charAt(0)) {
            mError=true;
        }
    }

    /**
     * Six-digit numbers need mPukima to equal exactly the TOTO or PMP option string. Under TOTO,
     * no stars are allowed. Under PMP, the number part must be exactly six characters, with zero
     * or two stars counted. Both allow at most one '#', and the number is saved in mX4D for "*#".
     */
    private void Check_6D(String iStr){
        String startPintu = CHAR_HASH +  String.valueOf(PRODUCT_TYPE.TOTO.getValue());
        String Pmp = CHAR_HASH +  String.valueOf(PRODUCT_TYPE.PMP.getValue());
        if (!mPukima.equals(startPintu) && !mPukima.equals(Pmp)) mError=true;

        if (mPukima.equals(startPintu)) {
            if (mHashCount > 1) mError=true;
            if (mStarCount > 0) mError=true;
            mCLine = 6;
            mX4D = "";
            if (mNumPart.length() == 6){
                mX4D = mNumPart;
            }
            if (!Character.isDigit(iStr.charAt(0)) ||
                    !Character.isDigit(iStr.charAt(1)) ||
                    !Character.isDigit(iStr.charAt(2)) ||
                    !Character.isDigit(iStr.charAt(3)) ||
                    !Character.isDigit(iStr.charAt(4)) ||
                    !Character.isDigit(iStr.charAt(5))) {
                mError=true;
            }
            if (iStr.length() > 6 && iStr.charAt(6) != CHAR_HASH.charAt(0)) {
                mError=true;
            }
        } else if (mPukima.equals(Pmp)) {
            if (mHashCount > 1) mError=true;
            if (mStarCount > 0 && mStarCount != 2) mError=true;
            mCLine = 6;
            mX4D = "";
            if (mNumPart.length() == 6){
                mX4D = mNumPart;

                if (!Character.isDigit(iStr.charAt(0)) ||
                        !Character.isDigit(iStr.charAt(1)) ||
                        !Character.isDigit(iStr.charAt(2)) ||
                        !Character.isDigit(iStr.charAt(3)) ||
                        !Character.isDigit(iStr.charAt(4)) ||
                        !Character.isDigit(iStr.charAt(5))) {
                    mError=true;
                }
                if (iStr.length() > 6 && iStr.charAt(6) != CHAR_HASH.charAt(0)) {
                    mError=true;
                }
            }else{
                mError=true;
            }
        }
    }
    /**
     * Five-digit numbers are accepted only when mPukima equals exactly the TOTO option string,
     * with no stars and at most one '#'.
     */
    private void Check_5D(String iStr){
        String startPintu = CHAR_HASH +  String.valueOf(PRODUCT_TYPE.TOTO.getValue());
        if (!mPukima.equals(startPintu)) mError = true;
        if (mHashCount > 1) mError=true;
        if (mStarCount > 0) mError=true;
        mCLine = 5;
        mX4D = "";
        if (mNumPart.length() == 5){
            mX4D = mNumPart;
        }
        if (!Character.isDigit(iStr.charAt(0)) ||
                !Character.isDigit(iStr.charAt(1)) ||
                !Character.isDigit(iStr.charAt(2)) ||
                !Character.isDigit(iStr.charAt(3)) ||
                !Character.isDigit(iStr.charAt(4))) {
            mError=true;
        }
        if (iStr.length() > 5 && iStr.charAt(5) != CHAR_HASH.charAt(0)) {
            mError=true;
        }
    }
    /**
     * Rejects any line containing a run of stars longer than the allowed limit: the limit is
     * Global mPintu4d for a plain number, 6 for spec 1 and 2 for spec 2. Positions 0 to 3 must be
     * digits or 'X', and '#' must follow.
     */
    private void Check_4D(String iStr){
        if (mCSpec == 0) {
            if (iStr.indexOf( Pintu_Format( Global.Get_Instance().mPintu4d ) ) > -1) {
                mError = true;
            }
        } else if (mCSpec == 1) {
            if (iStr.indexOf( Pintu_Format(  6 ) ) > -1) {
                mError = true;
            }
        } else if (mCSpec == 2) {
            if (iStr.indexOf( Pintu_Format(  2  ) ) > -1) {
                mError = true;
            }
        } else {
            mError = true;
        }
        mCLine = 4;
        if (mNumPart.length() == 4){
            mX4D = mNumPart;
        }
        if (Is_Digit_Or_X(iStr.charAt(0)) &&
                Is_Digit_Or_X(iStr.charAt(1)) &&
                Is_Digit_Or_X(iStr.charAt(2)) &&
                Is_Digit_Or_X(iStr.charAt(3))) {
        } else {
            mError=true;
        }
        if (iStr.length() > 4 && iStr.charAt(4) != CHAR_HASH.charAt(0)) {
            mError=true;
        }
    }
    /**
     * Spec 2, a trailing "***", is not allowed for 3-digit numbers. The star limit is Global
     * mPintu3d for a plain number and 6 for spec 1.
     */
    private void Check_3D(String iStr){
        if (mCSpec == 0) {
            if (iStr.indexOf(Pintu_Format( Global.Get_Instance().mPintu3d )) > -1) {
                mError=true;
            }
        } else if (mCSpec == 1) {
            if (iStr.indexOf(Pintu_Format( 6 )) > -1) {
                mError=true;
            }
        } else {
            mError=true;
        }
        mCLine = 3;
        mX4D = "";
        if (Is_Digit_Or_X(iStr.charAt(0)) &&
                Is_Digit_Or_X(iStr.charAt(1)) &&
                Is_Digit_Or_X(iStr.charAt(2))) {
        } else {
            mError=true;
        }
        if (iStr.length() > 3 && iStr.charAt(3) != CHAR_HASH.charAt(0)) {
            mError=true;
        }
    }
    /**
     * Same rules as Check_3D, but for two characters and using Global mPintu2d.
     */
    private void Check_2D(String iStr){
        if (mCSpec == 0) {
            if (iStr.indexOf( Pintu_Format( Global.Get_Instance().mPintu2d ) ) > -1) {
                mError=true;
            }
        } else if (mCSpec == 1) {
            if (iStr.indexOf(Pintu_Format( 6 )) > -1) {
                mError=true;
            }
        } else {
            mError=true;
        }
        mX4D = "";
        mCLine = 2;
        if (Is_Digit_Or_X(iStr.charAt(0)) &&
                Is_Digit_Or_X(iStr.charAt(1))) {
        } else {
            mError=true;
        }
        if (iStr.length() > 2 && iStr.charAt(2) != CHAR_HASH.charAt(0)) {
            mError=true;
        }
    }

    /**
     * Stores the line as mPukima before checking it, so even an invalid option line changes what
     * later number lines are compared with. Each character after '#' must be a digit listed in
     * Global mGsList and must not repeat. For example, "#11" fails because '1' appears twice.
     */
    private void Check_Product_Option(String iStr, ServerParam.LONG_TERM_OPTION iLongTermOption){
        int i;
        char tmpChar;
        HashMap<Character,Character> gsMap = new HashMap<Character,Character>();
        boolean[] pOption;
        mPukima = iStr;
        // With a long-term option other than NORMAL, the line must be exactly '#' followed by that
        // option's value.
        if(iLongTermOption != null && iLongTermOption!=ServerParam.LONG_TERM_OPTION.NORMAL) {
            if(iStr.length()>2) {
                mError = true;
            }else if(mCurStr.length()>1 &&
                    !iStr.substring(1).equals( String.valueOf(iLongTermOption.getValue()) )) {
                mError = true;
            }
        }
        // The line must hold between 1 and mMaxGS characters after the '#'.
        if(iStr.length()>Global.Get_Instance().mMaxGS+1){
            mError=true;
        }else if(iStr.length()<=1){
            mError=true;
        }else{
            String tmpStr = iStr.substring(1);
            pOption = new boolean[tmpStr.length()];
            for(i = 0; i < tmpStr.length(); i++) pOption[i]=false;
            for(i = 0; i < tmpStr.length(); i++) {
                tmpChar = tmpStr.charAt(i);
                if(!Character.isDigit(tmpChar) ){
                    mError=true;
                }else if(Global.Get_Instance().mGsList.indexOf(tmpChar)==-1){
                    mError=true;
                }else{
                    if (gsMap.get(tmpChar) != null) {
                        mError = true;
                    }else{
                        gsMap.put(tmpChar,tmpChar);
                    }
                }
            }
        }
    }
    /**
     * Limits the line's total '#' count by digit count and spec. A plain number uses the Global
     * mPintu limits. A 4-digit number allows 5 with spec 1 and 1 with spec 2; 3- and 2-digit
     * numbers with a spec allow 5. Other mCLine values have no limit.
     */
    private void Check_Product_Option_Count(){
        if(mCLine == 4){
            if(mCSpec == 0) {
                if(mHashCount>Global.Get_Instance().mPintu4d) mError=true;
            }else if(mCSpec == 1){
                if(mHashCount>5) mError=true;
            }else if(mCSpec == 2){
                if(mHashCount>1) mError=true;
            }
        }
        else if(mCLine == 3){
            if(mCSpec == 0) {
                if(mHashCount>Global.Get_Instance().mPintu3d) mError=true;
            }else{
                if(mHashCount>5) mError=true;
            }
        }else if(mCLine == 2){
            if(mCSpec == 0) {
                if(mHashCount>Global.Get_Instance().mPintu2d) mError=true;
            }else{
                if(mHashCount>5) mError=true;
            }
        }
    }

    private boolean Is_3Hash(String iStr, int iStrArrayIdx){
        if (iStr.length() > 3 &&
                iStr.charAt(0) == CHAR_HASH.charAt(0) &&
                iStr.charAt(1) == CHAR_HASH.charAt(0) &&
                iStr.charAt(2) == CHAR_HASH.charAt(0)
                ) {
            if(iStrArrayIdx == 0){
                mError = true;
            }else  if (mHash2time && mHash3time==false) {
                String str = iStr.substring(3).replace(CHAR_STAR,CHAR_DOT);
                if (Is_Valid_2_Or_3_Hash_Value(str)) {
                    mHash3time=true;
                } else {
                    mError = true;
                }
            }else{
                mError = true;
            }
            return true;
        }
        return false;
    }
    /**
     * Reverses the saved mX4D of 4, 5 or 6 characters into mCurStr and mChangedStr. A number that
     * reads the same both ways, or one containing 'X' or '*', is an error. mX4D keeps the
     * original, so a second "*#" gives the same result. With nothing saved, it returns false and
     * the line is parsed normally.
     */
    private boolean Is_Auto_Reverse(){
        boolean ret = false;
        String tmpStr=null;
        if (mCurStr.length() == 2 && mCurStr.equals(AUTO_REVERSE_BET_NUMBER)) {
            if(mX4D.length() == 6){
                tmpStr = "";
                tmpStr += mX4D.charAt(5);
                tmpStr += mX4D.charAt(4);
                tmpStr += mX4D.charAt(3);
                tmpStr += mX4D.charAt(2);
                tmpStr += mX4D.charAt(1);
                tmpStr += mX4D.charAt(0);
            }else if(mX4D.length() == 5){
                tmpStr = "";
                tmpStr += mX4D.charAt(4);
                tmpStr += mX4D.charAt(3);
                tmpStr += mX4D.charAt(2);
                tmpStr += mX4D.charAt(1);
                tmpStr += mX4D.charAt(0);
            }else if(mX4D.length() == 4){
                tmpStr = "";
                tmpStr += mX4D.charAt(3);
                tmpStr += mX4D.charAt(2);
                tmpStr += mX4D.charAt(1);
                tmpStr += mX4D.charAt(0);
            }

            if(tmpStr!=null) {
                ret = true;
                if (!tmpStr.equals(mX4D) &&
                        tmpStr.indexOf(CHAR_X) == -1 &&
                        tmpStr.indexOf(CHAR_STAR) == -1) {
                    mCurStr = tmpStr;
                    mResult.mChangedStr = mCurStr;
                }else{
                    mError=true;
                }
            }
        }
        return ret;
    }
    private boolean Is_Digit_Or_X(char iChar){
        return Character.isDigit(iChar) || iChar == CHAR_X.charAt(0);
    }
    private boolean Is_2Hash(String iStr, int iStrArrayIdx){
        if (iStr.length() > 2 && iStr.charAt(0) == CHAR_HASH.charAt(0) && iStr.charAt(1) == CHAR_HASH.charAt(0)) {
            if(iStrArrayIdx==0){
                mError = true;
            }else if (mHash2time) {
                mError = true;
            }else {
                String str = iStr.substring(2).replace("*",".");
                if (Is_Valid_2_Or_3_Hash_Value(str)) {
                    mHash2time=true;
                } else {
                    mError = true;
                }
            }
            return true;
        }
        return false;
    }
    /**
     * Appends ".0" when there is no dot. It then rejects more than two decimals and a leading zero
     * in the integer part, such as "05" or "5.125". The value must lie between mCurrency and 20
     * times mCurrency, inclusive. Unparsable text returns false.
     */
    private boolean Is_Valid_2_Or_3_Hash_Value(String iStr){
        boolean ret = true;
        if(iStr.indexOf(CHAR_DOT)==-1) iStr = iStr + CHAR_DOT + CHAR_0;
        double value;
        String[] strPart;
        try{
            value = Double.parseDouble(iStr);
            strPart = iStr.split("[.]");
            if (strPart.length == 2) {
                if (strPart[1].length() > 2) return false;
            }
            if ( strPart[0].length() > 1 && (strPart[0].charAt(0) == CHAR_0.charAt(0)) ) return false;

            ret = !(value > Global.Get_Instance().mCurrency * 20.0) &&
                    !(value < Global.Get_Instance().mCurrency );
        }catch (Exception er){
            ret = false;
        }
        return ret;
    }
    /**
     * Normalizes the text first: "" becomes "0", ".0" is added when there is no dot, and a leading
     * dot gets a "0". The integer part must be below mCurrency times 1000. The decimals plus "00"
     * are parsed, so ".5" gives 500 and ".05" gives 500.
     */
    private boolean Is_Valid_bet_Amount(String iStr, boolean iIsIBox){

        boolean ret = true;
        if(iStr == ""){
            iStr +=CHAR_0;
        }
        double value;
        String [] strPart;
        int intVal;
        if(iStr.indexOf(CHAR_DOT)==-1) iStr += CHAR_DOT + CHAR_0;
        if(iStr.charAt(0)==CHAR_DOT.charAt(0) ) iStr = CHAR_0 + iStr;
        try{
            value = Double.parseDouble(iStr);
            strPart = iStr.split("[.]");
            if(strPart.length==2){
                if(strPart[1].length()>2) return false;
            }
            if(strPart[0].length()>1 && (strPart[0].charAt(0)==CHAR_0.charAt(0)) ) return false;
            intVal = Integer.parseInt(strPart[0]);
            if(intVal >= Global.Get_Instance().mCurrency*1000.0) return false;
            if(strPart.length==2){
                intVal = Integer.parseInt(strPart[1]+"00");
                // The result is rejected when it is greater than 0 and below mCurrency.
                if (intVal<Global.Get_Instance().mCurrency * 1.0 &&
                        intVal<Global.Get_Instance().mCurrency * 10.0 &&
                        intVal>Global.Get_Instance().mCurrency * 0.0
                        ) return false;
            }

            // For ibox lines, a non-zero value below half of mCurrency is also rejected.
            ret = !(iIsIBox && (value < Global.Get_Instance().mCurrency * 0.5 && value > 0 ));
        }catch (Exception er){
            ret = false;
        }
        return ret;
    }

    /**
     * Builds iPintu+1 stars; for example, 2 gives "***". A negative count gives "", which indexOf
     * finds at 0, so the caller then rejects every line.
     */
    private String Pintu_Format(int iPintu){
        String str = "";
        for(int i=0; i<=iPintu; i++){
            str += CHAR_STAR;
        }
        return str;
    }

}
