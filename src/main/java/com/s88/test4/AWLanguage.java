/*
 * Serves UI texts in up to five languages from a built-in table, with each row keyed by an Android
 * string resource id. One shared instance is created lazily by Get_Instance. Its constructor
 * indexes every row of the array into a SparseArray by key, so a lookup does not scan the table.
 * Callers choose a language with Set_Language_Type, and each later Get_String call on that
 * instance returns the matching text column, or null when no row has the key. The nested enum maps
 * language choices to integer codes and back.
 */
package com.s88.test4;

import android.util.SparseArray;

/**
 * Owns both the row table and the lookup index. The constructor is private, so Get_Instance is the
 * only way in, and the language setting held here is shared by every caller of that one object.
 */
public class AWLanguage {
    /**
     * Selects which text column Get_String returns. It starts as English until Set_Language_Type
     * is called, and nothing in this class saves or restores it.
     */
    private LANGUAGE_TYPE mLanguageType = LANGUAGE_TYPE.ENGLISH;
    /**
     * Index from resource id to row, filled once in the constructor. SparseArray keys are
     * primitive ints, which fits the R.string ids used as mKey and avoids the boxing a HashMap of
     * Integer keys would need.
     */
    private SparseArray<LanguageDef> mMap = new SparseArray<LanguageDef>();
    /**
     * Placeholder marker embedded in some texts, for example "%%COUNT%% sms sent to %%NUMBER%%".
     * Get_String returns texts with the markers still in place, so any code that shows such a text
     * must substitute them itself. NUMBER appears in the SMS-sent, SMS-confirm and
     * long-term-deleted texts.
     */
    static public String TOKEN_NUMBER = "%%NUMBER%%";
    /**
     * Appears only in the SMS-sent count text, next to the NUMBER marker.
     */
    static public String TOKEN_COUNT = "%%COUNT%%";
    /**
     * Together with MAX_NUM, appears only in the slot-count prompt "Please enter %%MIN_NUM%% -
     * %%MAX_NUM%%", whose fourth column is empty.
     */
    static public String TOKEN_MIN_NUM = "%%MIN_NUM%%";
    static public String TOKEN_MAX_NUM = "%%MAX_NUM%%";
    /**
     * Row table. Each row gives a resource id, then its texts in column order English, Chinese,
     * OTHER1, OTHER2, OTHER3. In these rows the Thai text sits in the fourth column (OTHER2),
     * while the third and fifth columns are mostly empty strings. Choosing OTHER1 or OTHER3
     * therefore yields "" rather than null for most keys, and rows from mm_logout onward are empty
     * in the fourth column as well. The three language-name rows repeat the same text in every
     * column, so each name reads the same whatever language is active.
     */
    public LanguageDef[] mLanguageDef = {
        //Activity
        new LanguageDef(R.string.title_activity_selector, "Main Menu", "主目录", "", "เมนูหลัก", ""),
        new LanguageDef(R.string.title_activity_buy, "Buy", "下注", "", "แทง", ""),
        new LanguageDef(R.string.title_activity_buypaste, "Paste", "粘贴", "", "วาง", ""),
        
        new LanguageDef(R.string.title_activity_buybox, "Simple", "简单", "", "SIMPLE", ""),
        new LanguageDef(R.string.title_activity_buy_long_term, "BUY LONG TERM", "长期下注", "", "แทงเบอร์เฝ้า", ""),
        new LanguageDef(R.string.title_activity_settlement, "Settlement", "账目", "", "บัญชี", ""),
        new LanguageDef(R.string.title_activity_draw, "Draw", "开彩", "", "การออกรางวัล", ""),

        new LanguageDef(R.string.title_activity_long_term, "LONG TERM", "长期", "", "เบอร์เฝ้า", ""),
        new LanguageDef(R.string.title_error, "ERROR", "错误", "", "เกิดความผิดพลาด", ""),
        new LanguageDef(R.string.title_info, "INFORMATION", "信息/资讯", "", "ข้อมูล", ""),
        
        new LanguageDef(R.string.title_activity_result, "Result", "单据", "", "ผลการออกรางวัล", ""),
        new LanguageDef(R.string.title_activity_reprint, "Reprint", "查单", "", "ตรวจสอบรายการ", ""),
        new LanguageDef(R.string.title_request_password, "PASSWORD", "密码", "", "รหัสผ่าน", ""),

        //TextView
        new LanguageDef(R.string.txt_username, "Username", "用户名", "", "ชื่อผู้ใช้", ""),
        new LanguageDef(R.string.txt_username, "Username", "用户名", "", "ชื่อผู้ใช้", ""),
        new LanguageDef(R.string.txt_password, "Password", "密码", "", "รหัสผ่าน", ""),
        new LanguageDef(R.string.txt_activationcode, "Secu Code", "手机锁码", "", "รหัสเปิดใช้งาน", ""),
        new LanguageDef(R.string.txt_serialnumber, "Port", "端口", "", "พอร์ต", ""),
        new LanguageDef(R.string.txt_language, "Language", "语言", "", "ภาษา", ""),
        new LanguageDef(R.string.txt_english, "English", "English", "English", "English", "English"),
        new LanguageDef(R.string.txt_chinese, "华语", "华语", "华语", "华语", "华语"),
        new LanguageDef(R.string.txt_siamese, "ไทย", "ไทย", "ไทย", "ไทย", "ไทย"),
        new LanguageDef(R.string.txt_login, "Login", "登录", "", "เข้าสู่ระบบ", ""),

        //Button
        new LanguageDef(R.string.txt_ok, "OK", "确定", "", "ยืนยัน", ""),
        new LanguageDef(R.string.txt_clear, "Clear", "清除", "", "ลบออก", ""),
        
        new LanguageDef(R.string.txt_test, "Test", "测试", "", "ทดลอง", ""),
        new LanguageDef(R.string.txt_cancel, "Cancel", "取消", "", "ยกเลิก", ""),
        new LanguageDef(R.string.txt_buy, "Buy", "下注", "", "แทง", ""),
        
        new LanguageDef(R.string.txt_betpaste, "Paste", "粘贴", "", "วาง", ""),
        new LanguageDef(R.string.txt_betbox, "Simple", "简单", "", "SIMPLE", ""),
        new LanguageDef(R.string.txt_reprint, "Reprint", "查单", "", "ตรวจสอบรายการ", ""),
        
        new LanguageDef(R.string.txt_settlement, "Settlement", "账目", "", "บัญชี", ""),
        new LanguageDef(R.string.txt_result, "Result", "开彩", "", "ผลการออกรางวัล", ""),
        
        new LanguageDef(R.string.txt_long_term, "LONG TERM", "长期下注", "", "แทงเบอร์เฝ้า", ""),
        new LanguageDef(R.string.txt_limited_number, "Limited Number", "红字", "", "เลขอั้น", ""),
        new LanguageDef(R.string.txt_setup_printer, "Ssetup Printer", "设置打印机", "", "ตั้งค่าเครื่องพิมพ์", ""),

        new LanguageDef(R.string.txt_setup_printer_bluetooth, "BT Address", "打印机地址", "", "รหัสบลูทู ธ", ""),
        new LanguageDef(R.string.txt_setup_printer_devices, "Devices", "配件列表", "", "เครื่อง", ""),
        new LanguageDef(R.string.txt_setup_printer_this_phone_only, "Phone", "本机而已", "", "Phone", ""),
        new LanguageDef(R.string.txt_setup_printer_scanning, "Scanning...", "扫描中", "", "การสแกน", ""),
        new LanguageDef(R.string.txt_setup_printer_scanned, "SCAN COMPLETED", "扫描完成", "", "สแกนเสร็จสมบูรณ์", ""),
        new LanguageDef(R.string.txt_setup_printer_font, "Printer Font", "打印机字体", "", "แบบอักษรของเครื่องพิมพ์", ""),
        new LanguageDef(R.string.txt_setup_printer_font_size, "SIZE", "大小", "", "ขนาด", ""),
        new LanguageDef(R.string.txt_setup_printer_font_height, "Height", "高度", "", "ความสูง", ""),
        new LanguageDef(R.string.txt_setup_printer_font_width, "Width", "宽度", "", "ความกว้าง", ""),
        new LanguageDef(R.string.txt_change_password, "Change Password", "更改密码", "", "เปลี่ยนรหัสผ่าน", ""),
        new LanguageDef(R.string.txt_change_password_old_password, "Old Password", "旧密码", "", "รหัสผ่านเดิม", ""),
        new LanguageDef(R.string.txt_change_password_new_password, "New Password", "新密码", "", "รหัสผ่านใหม่", ""),
        new LanguageDef(R.string.txt_change_password_new_password2, "Retype Password", "重输新密码", "", "พิมพ์รหัสผ่านอีกครั้ง", ""),
        new LanguageDef(R.string.txt_other, "OTHER", "其他", "", "สิ่งอื่น", ""),
        new LanguageDef(R.string.txt_phone, "Phone", "电话号码", "", "เบอร์โทรศัพท์", ""),
        new LanguageDef(R.string.txt_date_from, "Date From", "从（日期）", "", "จากวันที่", ""),
        new LanguageDef(R.string.txt_date_to, "Date To", "至（日期）", "", "ถึงวันที่", ""),
        
        new LanguageDef(R.string.txt_yes, "YES", "确定", "", "ใช่", ""),
        new LanguageDef(R.string.txt_no, "NO", "否", "", "ไม่", ""),
        new LanguageDef(R.string.txt_long_term_code, "LT", "长期", "", "เบอร์เฝ้า", ""),
        new LanguageDef(R.string.txt_long_term_mainbill, "Longterm (Master)", "长期下注（母单）", "", "สำเนาต้นฉบับ เบอร์เฝ้า", ""),
        new LanguageDef(R.string.txt_day, "Day", "DAY", "", "วัน", ""),
        
        new LanguageDef(R.string.txt_special, "SPECIAL", "特别", "", "พิเศษ", ""),
        new LanguageDef(R.string.txt_no_settlement, "NO SETTLEMENT YET", "没有账目", "", "ยังไม่สามารถตรวจสอบได้", ""),
        new LanguageDef(R.string.txt_not_draw_date, "Not draw date", "不是开彩日期", "", "วันนี้ไม่มีหวย", ""),
        
        new LanguageDef(R.string.txt_server_code_e3, "-E3-", "-小E-", "", "-E3-", ""),
        new LanguageDef(R.string.txt_server_code_close, "-close)", "-关闭)", "", "-close)", ""),
        new LanguageDef(R.string.txt_draw_product, "#", "#", "", "#", ""),

        new LanguageDef(R.string.txt_retry, "RERTY", "重试", "", "ลองใหม่อีกครั้ง", ""),
        new LanguageDef(R.string.txt_light_green, "Light Green", "浅青色", "", "สีเขียวอ่อน", ""),
        new LanguageDef(R.string.txt_dark_green, "Dark Green", "深青色", "", "เขียวเข้ม", ""),
        new LanguageDef(R.string.txt_dark_blue, "Dark Blue", "深蓝色", "", "น้ำเงิน", ""),
        new LanguageDef(R.string.txt_white, "White", "白色", "", "ขาว", ""),
        new LanguageDef(R.string.txt_black, "Black", "黑色", "", "สีดำ", ""),
        new LanguageDef(R.string.txt_orange, "Orange", "橙色", "", "สีส้ม", ""),
        new LanguageDef(R.string.txt_brown, "Brown", "褐色", "", "สีน้ำตาล", ""),
        
        new LanguageDef(R.string.txt_date, "Date", "日期", "", "วันที่", ""),
        new LanguageDef(R.string.txt_ticket_no, "Ticket No.", "寻找单号", "", "เลขที่ตั๋ว", ""),
        new LanguageDef(R.string.txt_ticket_from, "Ticket From", "从单号", "", "จากตั๋ว", ""),
        new LanguageDef(R.string.txt_ticket_to, "Ticket To", "至单号", "", "ไปที่ตั๋ว", ""),
        new LanguageDef(R.string.txt_number, "Number", "寻找号码", "", "ค้นหาหมายเลข", ""),
        
        new LanguageDef(R.string.txt_long_term_no_name, "Name not set", "还没设置名称", "", "ยังไม่มีการตั้งชื่อ", ""),
        new LanguageDef(R.string.txt_long_term_normal, "LT MPT", "长期 MPT", "", "เบอร์เฝ้าMPT", ""),
        new LanguageDef(R.string.txt_long_term_mspecial, "LT M SPECIAL", "M 特别长期", "", "M เบอร์เฝ้า", ""),
        new LanguageDef(R.string.txt_long_term_pspecial, "LT P SPECIAL", "P 特别长期", "", "P เบอร์เฝ้า", ""),
        new LanguageDef(R.string.txt_long_term_tspecial, "LT T SPECIAL", "T 特别长期", "", "T เบอร์เฝ้า", ""),


        //Menu
        new LanguageDef(R.string.menu_main_update_software, "UPDATE", "更新", "", "อัปเดตเวอร์ชัน", ""),

        new LanguageDef(R.string.menu_buy_insert_contact, "INSERT CONTACT", "添加联系号码", "", "เพิ่มหมายเลขติดต่อ", ""),
        new LanguageDef(R.string.menu_buy_ok, "OK", "发送", "", "ส่ง", ""),
        new LanguageDef(R.string.menu_buy_clear_all, "CLEAR ALL", "清除全部", "", "ล้างทั้งหมด", ""),
        new LanguageDef(R.string.menu_buy_insert_row, "INSERT ROW", "新增一行", "", "เพิ่มบรรทัดใหม่", ""),

        new LanguageDef(R.string.txt_status,"Status","状态","","สถานะ",""),
        new LanguageDef(R.string.txt_status_all,"All","全部","","ทั้งหมด",""),
        new LanguageDef(R.string.txt_status_active,"Active","活跃","","เปิด",""),
        new LanguageDef(R.string.txt_status_deleted,"Deleted","已删除","","ลบแล้ว",""),

        new LanguageDef(R.string.menu_buy_copy, "COPY", "复制", "", "คัดลอก", ""),
        new LanguageDef(R.string.menu_buy_paste, "PASTE", "粘贴", "", "ะวาง", ""),
        new LanguageDef(R.string.menu_buy_last_bill, "LAST BILL", "最新一单", "", "รายการสุดท้าย", ""),

        new LanguageDef(R.string.menu_result_sms_manual, "SMS1", "SMS1", "", "SMS1", ""),
        new LanguageDef(R.string.menu_result_sms, "SMS", "SMS", "", "SMS", ""),
        new LanguageDef(R.string.menu_result_sms_contact, "SMS2", "SMS2", "", "SMS2", ""),
        new LanguageDef(R.string.menu_result_delete, "DELETE", "删除", "", "ลบ", ""),
        new LanguageDef(R.string.menu_result_share, "SHARE", "共享", "", "แชร์", ""),
        new LanguageDef(R.string.menu_result_print_all, "PRINT ALL", "打印全部", "", "พิมพ์ทั้งหมด", ""),
        new LanguageDef(R.string.menu_result_share_all, "SHARE ALL", "分享全部", "", "แชร์ไปที่์ทั้งหมด", ""),
        new LanguageDef(R.string.txt_share_to, "Share to ...", "分享到...", "", "แชร์ไปที่", ""),
        
        new LanguageDef(R.string.menu_result_rebuy, "REBUY", "再下注", "", "แทงใหม่", ""),
        new LanguageDef(R.string.menu_result_edit_long_term, "EDIT", "编辑", "", "แก้ไข", ""),
        new LanguageDef(R.string.menu_result_print, "PRINT", "打印", "", "พิมพ์", ""),
        new LanguageDef(R.string.menu_input_text_color, "Validated Text Color", "更换字体颜色", "", "เปลี่ยนสีตัวอักษร", ""),
        new LanguageDef(R.string.menu_auto_print_buy, "Auto Print Buy", "自动打印下注", "", "การพิมพ์อัตโนมัติ", ""),

        new LanguageDef(R.string.menu_long_term_normal, "NORMAL", "普通", "", "ปกติ", ""),
        new LanguageDef(R.string.menu_long_term_mspecial, "M SPECIAL", "M 特别期", "", "M พิเศษ", ""),
        new LanguageDef(R.string.menu_long_term_pspecial, "P SPECIAL", "P 特别期", "", "P พิเศษ", ""),
        new LanguageDef(R.string.menu_long_term_tspecial, "T SPECIAL", "T 特别期", "", "T พิเศษ", ""),
        new LanguageDef(R.string.menu_long_term_delete, "DELETE", "删除", "", "ลบ", ""),
        new LanguageDef(R.string.menu_long_term_rename, "RENAME", "重命名", "", "เปลี่ยนชื่อ", ""),
        new LanguageDef(R.string.menu_long_term_change_slot_count, "CHANGE SLOT COUNT", "更改排行数目", "", "เปลี่ยนจำนวนแถว", ""),

        //Message
        new LanguageDef(R.string.msg_please_wait, "Please wait..", "请稍候...", "", "กรุณารอสักครู่", ""),
        new LanguageDef(R.string.msg_debug_version, "Debug version", "测试版本", "", "รุ่นทดสอบ", ""),
        new LanguageDef(R.string.msg_request_password, "Please enter password", "请输入密码", "", "กรุณาใส่รหัสผ่านของคุณ", ""),
        new LanguageDef(R.string.msg_request_phone_number, "Please enter phone number", "请输入电话号码", "", "กรุณาใส่หมายเลขโทรศัพท์", ""),
        new LanguageDef(R.string.msg_clipboard_empty, "Clipboard is empty", "空的剪贴板", "", "คลิปบอร์ดว่างเปล่า", ""),
        new LanguageDef(R.string.msg_copy_to_clipboard, "Copied to clipboard", "复制到剪贴板", "", "คัดลอกไปที่คลิปบอร์ด", ""),
        new LanguageDef(R.string.msg_number_of_sms_sent, "%%COUNT%% sms sent to %%NUMBER%%", "%%COUNT%% 发送到 %%NUMBER%%", "", "%%COUNT%% ส่งไปที่ %%NUMBER%%", ""),
        new LanguageDef(R.string.msg_no_record_found, "No record found!!!", "没有查询到任何记录！！！", "", "ไม่พบบันทึก！！！", ""),
        new LanguageDef(R.string.msg_long_term_deleted, "Long term <%%NUMBER%%> deleted", "长期 <%%NUMBER%%> 被删除", "", "เบอร์เฝ้า <%%NUMBER%%> ลบแล้ว", ""),
        new LanguageDef(R.string.msg_request_long_term_name, "Please enter new long term name", "请输入新的长期下注名字", "", "ใส่ชื่อเบอร์เฝ้าใหม่", ""),
        new LanguageDef(R.string.msg_request_new_slot_count, "Please enter %%MIN_NUM%% - %%MAX_NUM%%", "请输入 %%MIN_NUM%% - %%MAX_NUM%%", "", "", ""),
        new LanguageDef(R.string.msg_check_update, "Checking update", "请稍等。。。检查是否有新版本", "", "ตรวจสอบเวอร์ชั่นใหม่", ""),
        new LanguageDef(R.string.msg_update_software_required, "Your need to update to the latest version sofware", "抱歉！你必须更新最新版本才能使用此软件。。谢谢", "", "ขออภัย! คุณต้องอัปเดตเวอร์ชันล่าสุดเพื่อใช้ซอฟต์แวร์นี้ . ขอบคุณค่ะ", ""),
        new LanguageDef(R.string.msg_new_software_available, "New version of software is available", "以有新版本可以更新", "", "สามารถอัปเดตด้วยเวอร์ชันที่ใหม่กว่า", ""),
        new LanguageDef(R.string.msg_no_new_software, "No new software available", "以是最新版本。。。", "", "เป็นรุ่นล่าสุด", ""),

        //Error
        new LanguageDef(R.string.err_connect_to_server_fail, "Error connecting to server", "连接服务器时失败", "", "ไม่สามารถเชื่อมต่อกับเซิร์ฟเวอร์", ""),
        new LanguageDef(R.string.err_checksum, "Checksum error", "查询总数发生错误", "", "จำนวนการสืบค้นทั้งหมดมีข้อผิดพลาด", ""),
        new LanguageDef(R.string.err_login, "Fail to login", "登录失败", "", "การเข้าสู่ระบบล้มเหลว", ""),
        new LanguageDef(R.string.err_unexpected, "Unexpected error", "意外错误发生", "", "เกิดข้อผิดพลาดที่ไม่คาดคิด", ""),
        new LanguageDef(R.string.err_invalid_login_info, "Invalid login information", "登录资料不正确", "", "ข้อมูลการเข้าสู่ระบบไม่ถูกต้อง", ""),
        new LanguageDef(R.string.err_no_bluetooth, "Bluetooth not available", "蓝牙设置不存在", "", "ไม่มีการตั้งค่าบลูทู ธ", ""),
        new LanguageDef(R.string.err_communication, "Communication error", "连接错误", "", "การเชื่อมต่อผิดพลาด", ""),
        new LanguageDef(R.string.err_bet_string, "Error. Check the format in RED", "错误：请检查红色的输入", "", "โปรดตรวจสอบอินพุตสีแดง", ""),
        new LanguageDef(R.string.err_contact_admin, "Error. Error please contact admnistrator", "错误：请联系主管以了解详情。。谢谢", "", "ข้อผิดพลาด: โปรดติดต่อผู้ดูแลระบบ . ขอบคุณค่ะ", ""),
        new LanguageDef(R.string.err_reject_all_buy, "Error. Reject all buy", "错误：所有下注被阻止", "", "เกิดข้อผิดพลาด: หยุดการแทงทั้งหมด", ""),
        new LanguageDef(R.string.err_contact_administrator, "Error. Please contact administrator", "错误：请联系主管以了解详情。。谢谢", "", "ข้อผิดพลาด: โปรดติดต่อผู้ดูแลระบบ . ขอบคุณค่ะ", ""),
        new LanguageDef(R.string.err_reprint, "Error. Please reprint", "错误：请重新查单。。谢谢", "", "เกิดข้อผิดพลาด: โปรดตรวจสอบคำสั่งซื้ออีกครั้ง . ขอบคุณค่ะ", ""),
        new LanguageDef(R.string.err_not_draw_date, "Error. Not draw date", "错误：不是开彩日期。。谢谢", "", "เกิดข้อผิดพลาด: ไม่ใช่วันที่ออกรางวัล . ขอบคุณค่ะ", ""),
        new LanguageDef(R.string.err_error, "Error.", "错误", "", "เกิดความผิดพลาด", ""),
        new LanguageDef(R.string.err_cannot_delete_time_exceed, "Error. Cannot delete, time exceed", "错误：以超出删单时间，此单不能删除。。谢谢", "", "เกิดข้อผิดพลาด: คำสั่งซื้อนี้ไม่สามารถลบได้ . ขอบคุณค่ะ", ""),
        new LanguageDef(R.string.err_incorrect_password, "Error. Incorrect password", "错误。请输入正确密码。", "", "เกิดความผิดพลาด กรุณาใส่รหัสผ่านที่ถูกต้อง", ""),
        new LanguageDef(R.string.err_incorrect_phone_number, "Error. Incorrect phone number", "错误：请输入正确的电话号码", "", "กรุณาใส่หมายเลขโทรศัพท์ที่ถูกต้อง", ""),
        new LanguageDef(R.string.err_sent_sms, "Error. Fail to sent sms.", "错误：发送信息失败。", "", "เกิดข้อผิดพลาด: การส่งข้อความล้มเหลว", ""),
        new LanguageDef(R.string.err_no_betting, "Error. No betting", "错误：不能下注", "", "เกิดข้อผิดพลาด ไม่สามารถแทงได้", ""),
        new LanguageDef(R.string.err_cannot_rebuy, "Error. Cannot rebuy this ticket", "错误：不能从买此单", "", "เกิดข้อผิดพลาด ไม่สามารถแทงได้", ""),
        new LanguageDef(R.string.err_cannot_delete_ticket, "Error. Cannot delete this ticket", "错误：不能删除此单", "", "เกิดข้อผิดพลาด: ไม่สามารถลบรายการนี้ได้", ""),
        new LanguageDef(R.string.err_no_long_term_selected, "Error. No long term selected", "错误。请选择长期下注", "", "เกิดความผิดพลาด กรุณาเลือกแทงเบอร์เฝ้า", ""),
        new LanguageDef(R.string.err_delete_long_term, "Error. Fail to delete long term", "错误。长期下注删除失败", "", "เกิดความผิดพลาด การลบ เบอร์เฝ้า  ล้มเหลว", ""),
        new LanguageDef(R.string.err_incorrect_long_term_name, "Error. Invalid long term name", "错误。长期下注名称无效", "", "เกิดความผิดพลาด ชื่อเบอร์เฝ้าไม่ถูกต้อง", ""),
        new LanguageDef(R.string.err_incorrect_number, "Error. Invalid number", "错误。无效的号码", "", "เกิดความผิดพลาด หมายเลขไม่ถูกต้อง", ""),
        new LanguageDef(R.string.err_incomplete_betting, "Error. Incomplete bet", "错误。发现不完整下注！！！", "", "เกิดความผิดพลาด พบว่าการแทงไม่สมบูรณ์! ! !", ""),
        new LanguageDef(R.string.err_check_update_fail, "Error. Fail to check update", "错误！！！检查更新版本失败。。。", "", "เกิดข้อผิดพลาด! ! ! การตรวจสอบเวอร์ชันที่อัปเดตล้มเหลว . .", ""),
        new LanguageDef(R.string.err_printer_not_pair, "Error. Printer not paired", "错误：打印机没连接", "", "เกิดข้อผิดพลาด: เครื่องพิมพ์ไม่ได้เชื่อมต่อ", ""),
        new LanguageDef(R.string.err_bluetoorh_disable, "Error. Bluetooth disable", "错误。蓝牙设计没启动", "", "เกิดข้อผิดพลาดบลูทู ธ ปิดการใช้งาน", ""),
        new LanguageDef(R.string.err_internet_connection, "Error. Internet Connection Not Detected", "错误。请检查网络是否连接。", "", "เกิดความผิดพลาด โปรดตรวจสอบว่าเครือข่ายเชื่อมต่ออยู่หรือไม่", ""),
        new LanguageDef(R.string.err_no_internet, "Your Device is Not Connect to Internet", "您手机没查询到任何网络。。请检查网络设备是否启动", "", "โทรศัพท์ของคุณไม่ได้เชื่อมต่อเครือข่ายใด ๆ", ""),

        //Question
        new LanguageDef(R.string.ques_confirm_betting, "Are you sure you want to continue with this bet?", "确定这次的下注？", "", "แน่ใจหรือไม่ว่าคุณต้องการทำรายการนี้ต่อ", ""),
        new LanguageDef(R.string.ques_confirm_sent_sms, "Do you want to sent sms to %%NUMBER%%?", "确定发送信息到%%NUMBER%%?","", "คุณต้องการส่งข้อความไปที่%%NUMBER%%?", ""),
        new LanguageDef(R.string.ques_confirm_reset_buy, "Do you want to clear all", "确定清除全部以写资料？", "", "คุณแน่ใจหรือว่าต้องการลบข้อมูลทั้งหมด", ""),

        //Hint
        new LanguageDef(R.string.hint_only_capital_letter, "Only capital characters are allow", "只能输入大字母。。谢谢", "", "สามารถป้อนตัวอักษรขนาดใหญ่เท่านั้น . ขอบคุณค่ะ", ""),
        
        new LanguageDef(R.string.mm_logout, "Logout", "退出", "", "", ""),
        new LanguageDef(R.string.mm_package, "Package", "配套", "", "", ""),
        new LanguageDef(R.string.mm_downline, "Downline", "下线", "", "", ""),
        new LanguageDef(R.string.mm_manual, "Manual", "说明", "", "", ""),

        new LanguageDef(R.string.mm_live, "LIVE", "直播开彩", "", "", ""),
        new LanguageDef(R.string.mm_pekkong, "Pekkong", "大伯公图", "", "", ""),
        new LanguageDef(R.string.mm_credit, "Credit Balance", "可用余额", "", "", ""),


        new LanguageDef(R.string.pk_search, "SEARCH", "查找", "", "", ""),
        new LanguageDef(R.string.pk_item_number, "Item / Number", "物件 / 号码", "", "", ""),
        new LanguageDef(R.string.pk_sample, "pineapple / 218", "黄梨 / 218", "", "", ""),
        new LanguageDef(R.string.pk_nothing_found, "NOTHING FOUND", "找不到相关记录", "", "", ""),

        new LanguageDef(R.string.re_normal_reprint, "FAST REPRINT", "快速查单", "", "", ""),
        new LanguageDef(R.string.re_easy_reprint, "EASY REPRINT", "简单查单", "", "", ""),
        new LanguageDef(R.string.re_date, "Date", "日期", "", "", ""),
        new LanguageDef(R.string.re_invoice_list, "Invoice List", "交易表", "", "", ""),
        new LanguageDef(R.string.re_invoice_num, "Invoice #", "系统单号", "", "", ""),
        new LanguageDef(R.string.re_invoice_number, "Invoice Number", "系统单号", "", "", ""),
        new LanguageDef(R.string.re_ticket_num, "Ticket #", "个人单号", "", "", ""),
        new LanguageDef(R.string.re_ticket_number, "Ticket Number", "个人单号", "", "", ""),

        new LanguageDef(R.string.re_phone_num, "Phone #", "电话号码", "", "", ""),
        new LanguageDef(R.string.re_phone_number, "Phone Number", "电话号码", "", "", ""),
        new LanguageDef(R.string.re_number, "Number", "号码", "", "", ""),
        new LanguageDef(R.string.re_first_ticket, "Start Ticket", "开始的单", "", "", ""),
        new LanguageDef(R.string.re_last_ticket, "Last Ticket", "最后的单", "", "", ""),
        new LanguageDef(R.string.re_how_many_ticket, "How Many Ticket", "几张单", "", "", ""),
        new LanguageDef(R.string.re_ticket_from_to, "Ticket From - To", "单 从 - 至", "", "", ""),
        new LanguageDef(R.string.re_ticket_from, "From", "从", "", "", ""),
        new LanguageDef(R.string.re_ticket_to, "To", "至", "", "", ""),
        new LanguageDef(R.string.re_all, "All", "全部单", "", "", ""),
        new LanguageDef(R.string.re_all_by_buy_date, "All By Buy Date", "全部单根据购买日期", "", "", ""),
        new LanguageDef(R.string.re_all_by_day, "All By Day", "全部单根据天数", "", "", ""),

        new LanguageDef(R.string.re_number_of_day, "Number Of Day", "天数", "", "", ""),



        new LanguageDef(R.string.re_lmsocrgc_rebuy, "LM/SO/CR/GC Rebuy", "LM/SO/CR/GC 重买", "", "", ""),
        new LanguageDef(R.string.re_active, "Active", "生效的单", "", "", ""),
        new LanguageDef(R.string.re_deleted, "Deleted", "已删除的单", "", "", ""),
        new LanguageDef(R.string.re_by_upline, "Order By Upline", "上线进的单", "", "", ""),
        new LanguageDef(R.string.re_winning_ticket, "Winning Ticket", "中奖的单", "", "", ""),


        new LanguageDef(R.string.de_all_games, "ALL GAMES", "全部游戏", "", "", ""),


        new LanguageDef(R.string.lselect_game_first, "Please select game first.", "请先选择游戏。", "", "", ""),
        new LanguageDef(R.string.lthisissimplebetbill, "This is a bill from simple bet, bet order will follow simple bet.\n0000 = B-S-A-ABC-SA-SN\n0000** = A-B-C-D-E-N", "这张单是简易模式的，下注排位将根据简易模式的。\n0000 = B-S-A-ABC-SA-SN\n0000** = A-B-C-D-E-N", "", "", ""),

        new LanguageDef(R.string.menu_previous_page, "Previous", "上一页", "", "", ""),
        new LanguageDef(R.string.menu_next_page, "Next", "下一页", "", "", ""),
        new LanguageDef(R.string.menu_receipt_per_page, "Per Page", "一页", "", "", ""),
        new LanguageDef(R.string.lbl_receipt_per_page, "Bill Per Page", "一页几张单", "", "", "")
    };

    /**
     * One resource id with its five texts. It is an inner, non-static class, so each instance
     * needs an enclosing AWLanguage; the rows are built inside this instance's array initializer,
     * where that enclosing object exists. The map stores the same row objects as the array, so a
     * change to a row's public fields shows up in Get_String.
     */
    public class LanguageDef{
        /**
         * Serves only as the map key. The texts come from the fields below, not from Android
         * resources, even though the key is a resource id.
         */
        public int mKey;
        public String mEnglish;
        public String mChinese;
        /**
         * The three mOther fields are returned by Get_String when the language is OTHER1, OTHER2
         * or OTHER3 respectively.
         */
        public String mOther1;
        public String mOther2;
        public String mOther3;

        /**
         * Stores each argument exactly as given, with no checks. A null passed here would later
         * come back from Get_String for that column. The argument order must match the column
         * order that Get_String expects.
         */
        public LanguageDef(int iKey, String iEnglish, String iChinese, String iOther1, String iOther2, String iOther3) {
            mKey = iKey;
            mEnglish = iEnglish;
            mChinese = iChinese;
            mOther1 = iOther1;
            mOther2 = iOther2;
            mOther3 = iOther3;
        }
    }

    /**
     * Private, so only Get_Instance calls it. Instance field initializers run in textual order
     * before this body, so mMap and the full mLanguageDef array already exist when the loop reads
     * them. SparseArray.put replaces any existing entry under the same key, so when an id is
     * listed twice, as txt_username is, the row nearer the end of the array is the one stored.
     */
    private AWLanguage() {
        // Visits every row once. This runs a single time per instance, and after that each lookup
        // is a binary search on the int keys.
        for(int i=0;i<mLanguageDef.length;i++){
            mMap.put(mLanguageDef[i].mKey, mLanguageDef[i]);
        }
    }

    /**
     * The shared instance, null until the first call to Get_Instance.
     */
    private static AWLanguage mInstance;
    /**
     * The first call builds the table and its index. Every later call returns that same object, so
     * a language set through one caller applies to all callers.
     */
    static public AWLanguage Get_Instance(){
        if(mInstance == null){
            mInstance = new AWLanguage();
        }
        return mInstance;
    }

    /**
     * Finds the row by resource id in the index, then picks one text column by comparing the
     * current language with each enum constant in turn. It returns null in two cases: no row has
     * that id, or the language was set to null, since no branch then matches. Example: with
     * CHINESE set, Get_String(R.string.txt_ok) returns "确定", and with OTHER1 set the same call
     * returns "" because that row's third column is empty.
     */
    public String Get_String(int iKey){
        // SparseArray.get returns null for an absent key instead of throwing, and the check below
        // relies on that.
        LanguageDef langDef = mMap.get(iKey);
        if(langDef != null){
            // Comparing with == is correct for enum constants, since each constant exists only
            // once.
            if(mLanguageType == LANGUAGE_TYPE.ENGLISH){
                return langDef.mEnglish;
            } else if (mLanguageType == LANGUAGE_TYPE.CHINESE){
                return langDef.mChinese;
            } else if (mLanguageType == LANGUAGE_TYPE.OTHER1){
                return langDef.mOther1;
            } else if (mLanguageType == LANGUAGE_TYPE.OTHER2){
                return langDef.mOther2;
            } else if (mLanguageType == LANGUAGE_TYPE.OTHER3){
                return langDef.mOther3;
            }
        }
        // Reached for an unknown key or an unmatched language, so these cases give the caller null
        // and never an exception.
        return null;
    }

    /**
     * Reports the column that Get_String currently uses; this is ENGLISH until Set_Language_Type
     * changes it.
     */
    public LANGUAGE_TYPE Get_Language_Type() {
        return mLanguageType;
    }

    /**
     * Stores the choice with no validation. It affects only later Get_String calls and leaves
     * texts fetched earlier unchanged. Passing null makes every lookup return null.
     */
    public void Set_Language_Type(LANGUAGE_TYPE iType) {
        this.mLanguageType = iType;
    }

    /**
     * Five language choices, each carrying an integer code from 0 to 4 in declaration order.
     * getValue gives the code, and Get_Type turns a code back into a constant.
     */
    public enum LANGUAGE_TYPE {
        ENGLISH(0),
        CHINESE(1),
        OTHER1(2),
        OTHER2(3),
        OTHER3(4);

        /**
         * Integer code of the constant, set explicitly rather than taken from ordinal(), so
         * reordering the constants would not change a code as long as the arguments stay the same.
         */
        private final int mType;

        /**
         * Receives the code written next to each constant.
         */
        LANGUAGE_TYPE(int iType){
            mType = iType;
        }
        
        /**
         * Returns the explicit code, for example 3 for OTHER2.
         */
        public int getValue() {
            return mType;
        }
        
        /**
         * Starts from ENGLISH and replaces it only when the value equals the code of ENGLISH,
         * CHINESE or OTHER2. Any other input, including 2, 4 and negative numbers, yields ENGLISH.
         * Examples: Get_Type(1) gives CHINESE, Get_Type(3) gives OTHER2, and Get_Type(4) gives
         * ENGLISH. As a result, getValue followed by Get_Type returns the original constant only
         * for ENGLISH, CHINESE and OTHER2.
         */
        static public LANGUAGE_TYPE Get_Type(int iValue){
            // Default for every unmatched value, which also means this method never returns null.
            LANGUAGE_TYPE type = ENGLISH;
            if(iValue == ENGLISH.getValue()){
                type = ENGLISH;
            }
            else if(iValue == CHINESE.getValue()){
                type = CHINESE;
            }
            else if(iValue == OTHER2.getValue()){
                type = OTHER2;
            }

            // Returns the matched constant, or the ENGLISH default from above.
            return type;
        }
    }
}
