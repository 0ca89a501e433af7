/*
 * Stores the user-facing texts for several payment flows as six-slot string arrays, one slot per
 * supported language, and returns the text for the current language. A static initializer
 * registers each array in one shared table under an integer id from 0 to 84. setLanguage changes a
 * single process-wide language field. Every later getString call looks up the array by id and
 * indexes it with that language's id. Because the language is static state, switching it changes
 * the texts for all callers at once, not just for the caller that set it.
 */
package com.jalbenex.seaplus.base.sdk.impl;

import com.jalbenex.seaplus.Language;

import java.util.Hashtable;

/**
 * Holds only static members, so the chosen language and the id table are shared by every caller in
 * the process. Being final, it cannot be subclassed to supply other texts.
 */
public final class Resources {
	/**
	 * Asks whether to cancel the purchase; table id 0. Like every array in this class, it has six
	 * entries whose positions follow the tag order EN, TH, MY, ID, VI, MM. getString picks the
	 * entry by language id, so removing or reordering one entry shifts every later slot to the
	 * wrong language.
	 */
	private static final String[] MOL_DIALOG_ASK_FOR_CLOSE = {
			// [LANG_EN]
			"Do you want to cancel the purchase?",
			// [LANG_TH]
			"คุณต้องการยกเลิกใช่หรือไม่?",
			// [LANG_MY]
			"Do you want to cancel the purchase?",
			// [LANG_ID]
			"Apakah Anda ingin membatalkan pembelian?",
			// [LANG_VI]
			"Bạn có muốn hủy bỏ việc mua?",
			// [LANG_MM]
			"သင်ဝယ်ယူဖျက်သိမ်းချင်ပါသလား?" };

	/**
	 * Affirmative answer label, id 1. The negative counterpart is id 2, so a two-choice dialog
	 * fetching both gets them in the same language.
	 */
	private static final String[] MOL_DIALOG_YES = {
			// [LANG_EN]
			"Yes",
			// [LANG_TH]
			"ใช่",
			// [LANG_MY]
			"Yes",
			// [LANG_ID]
			"iya nih",
			// [LANG_VI]
			"Vâng",
			// [LANG_MM]
			"ဟုတ်ကဲ့" };

	private static final String[] MOL_DIALOG_NO = {
			// [LANG_EN]
			"No",
			// [LANG_TH]
			"ไม่",
			// [LANG_MY]
			"No",
			// [LANG_ID]
			"Tidak",
			// [LANG_VI]
			"Không",
			// [LANG_MM]
			"\u1021\u1018\u101a\u103a\u101e\u1030\u1019\u103b\u103e\u1019" };

	/**
	 * Acknowledge-button label, id 3. Example: with a language whose id is 1, getString(3) returns
	 * the second element, the entry under the LANG_TH tag.
	 */
	private static final String[] MOL_DIALOG_OK = {
			// [LANG_EN]
			"OK",
			// [LANG_TH]
			"ตกลง",
			// [LANG_MY]
			"OK",
			// [LANG_ID]
			"oke",
			// [LANG_VI]
			"được",
			// [LANG_MM]
			"အိုကေ" };

	/**
	 * Cancel-button label, id 4. UPOINT_CANCEL at id 69 holds the same texts in a separate array
	 * under a separate id, so editing one leaves the other as it is.
	 */
	private static final String[] MOL_DIALOG_CANCEL = {
			// [LANG_EN]
			"Cancel",
			// [LANG_TH]
			"ยกเลิก",
			// [LANG_MY]
			"Cancel",
			// [LANG_ID]
			"Membatalkan",
			// [LANG_VI]
			"hủy bỏ",
			// [LANG_MM]
			"ပျက်စေ" };

	/**
	 * Wait notice, id 5. It is shown in whatever language the shared static field currently names,
	 * like every other text here.
	 */
	private static final String[] MOL_DIALOG_PLEASE_WAIT = {
			// [LANG_EN]
			"Please wait",
			// [LANG_TH]
			"โปรดรอ",
			// [LANG_MY]
			"Please wait",
			// [LANG_ID]
			"Mohon tunggu",
			// [LANG_VI]
			"Xin vui lòng chờ đợi",
			// [LANG_MM]
			"ကျေးဇူးပြုပြီးခဏစောင့်ပါ" };

	/**
	 * Progress text, id 6. Entries are returned verbatim with their trailing dots; getString does
	 * no formatting of any kind.
	 */
	private static final String[] MOL_DIALOG_LOADING = {
			// [LANG_EN]
			"Loading...",
			// [LANG_TH]
			"กำลังดำเนินการ...",
			// [LANG_MY]
			"Loading...",
			// [LANG_ID]
			"Pemuatan...",
			// [LANG_VI]
			"Tải...",
			// [LANG_MM]
			"တင် ..." };

	/**
	 * Progress text shown while checking, id 7. Some slots put a space before the dots and others
	 * do not, and each is returned exactly as written.
	 */
	private static final String[] MOL_DIALOG_CHECKING = {
			// [LANG_EN]
			"Checking...",
			// [LANG_TH]
			"ตรวจสอบ...",
			// [LANG_MY]
			"Checking...",
			// [LANG_ID]
			"Memeriksa ...",
			// [LANG_VI]
			"Kiểm tra ...",
			// [LANG_MM]
			"စစ်ဆေးနေ ..." };

	/**
	 * Timeout notice, id 8, the last of the dialog group 0 to 8. The service-result texts begin
	 * with the success message at id 9.
	 */
	private static final String[] MOL_DIALOG_TIMEOUT = {
			// [LANG_EN]
			"Time out",
			// [LANG_TH]
			"หมดเวลา",
			// [LANG_MY]
			"Time out",
			// [LANG_ID]
			"Waktu habis",
			// [LANG_VI]
			"Hết giờ",
			// [LANG_MM]
			"\u1001\u100f\u1015\u103d\u1032\u101b\u1015\u103a\u1001\u103c\u1004\u103a\u1038" };

	// refs Common
	private static final String[] MOL_API_SUCCESS = {
			// [LANG_EN]
			"Thank you! Your purchase was successful.",
			// [LANG_TH]
			"\u0e01\u0e32\u0e23\u0e15\u0e31\u0e14\u0e40\u0e07\u0e34\u0e19\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27 \u0e02\u0e2d\u0e1a\u0e04\u0e38\u0e13\u0e17\u0e35\u0e48\u0e43\u0e0a\u0e49\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e04\u0e48\u0e30",
			// [LANG_MY]
			"Terima kasih! Pembelian anda telah berjaya.",
			// [LANG_ID]
			"Terima kasih! Pembelian Anda berhasil.",
			// [LANG_VI]
			"Cảm ơn bạn! Mua hàng của bạn đã thành công.",
			// [LANG_MM]
			"ကျေးဇူးတင်ပါတယ်! သင်၏ဝယ်ယူမှုအောင်မြင်ခဲ့သည်။" };

	/**
	 * Message for a failed connection with no internet access, id 10. Ids 10 to 19 are the
	 * service-result errors that follow the success text at id 9.
	 */
	private static final String[] MOL_API_ERROR_NO_INTERNET_CONNECTION = {
			// [LANG_EN]
			"A connection has failed. No internet access",
			// [LANG_TH]
			"การเชื่อมต่อล้มเหลว ไม่ได้เชื่อมต่ออินเตอร์เน็ต",
			// [LANG_MY]
			"Sambungan gagal. Tidak terdapat akses internet",
			// [LANG_ID]
			"Sambungan telah gagal. Tidak ada akses internet",
			// [LANG_VI]
			"Một kết nối đã không thành công. Không có truy cập internet",
			// [LANG_MM]
			"တစ်ဦးကဆက်သွယ်မှုလိုင်းပျက်ကွက်ခဲ့သည်။ အင်တာနက် access ကိုအဘယ်သူမျှမ" };

	/**
	 * Connection failure when the destination cannot be reached, id 11. Several texts in this
	 * group end with a contact line that differs per language slot, so the slot order also decides
	 * which contact line the user sees.
	 */
	private static final String[] MOL_API_ERROR_HTTP_RESPONSE_NOT_HTTP_OK = {
			// [LANG_EN]
			"A connection has failed. Unable to connect to the destination. more info: help@support.example",
			// [LANG_TH]
			"การเชื่อมต่อล้มเหลว ไม่สามารถเชื่อมต่อไปยังปลายทางได้ สอบถาม 020000000",
			// [LANG_MY]
			"Sambungan gagal. Tidak dapat menyambung ke destinasi. maklumat lanjut: cs-my@payhelp.example",
			// [LANG_ID]
			"Sambungan telah gagal. Tidak dapat terhubung ke tujuan. Info lebih lanjut: cs-id@payhelp.example",
			// [LANG_VI]
			"Một kết nối đã không thành công. Không thể kết nối đến đích. thêm thông tin: cs-vn@payhelp.example",
			// [LANG_MM]
			"\u1010\u1005\u103a\u1025\u102e\u1038\u1000\u1006\u1000\u103a\u101e\u103d\u101a\u103a\u1019\u103e\u102f\u101c\u102d\u102f\u1004\u103a\u1038\u1015\u103b\u1000\u103a\u1000\u103d\u1000\u103a\u1001\u1032\u1037\u101e\u100a\u103a\u104b destination \u101e\u100a\u103a\u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u101b\u1014\u103a\u1019\u1016\u103c\u1005\u103a\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u104b \u1015\u102d\u102f\u1015\u103c\u102e\u1038\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a:help@support.example" };

	/**
	 * Notice that the service is unavailable for the user's mobile number, id 12. It is returned
	 * as a whole sentence; nothing in it is filled in at run time.
	 */
	private static final String[] MOL_API_ERROR_USER_HAS_BEEN_BLOCKED = {
			// [LANG_EN]
			"Sorry, service is temporarily unavailable for your mobile number. more info: help@support.example",
			// [LANG_TH]
			"ระบบไม่อนุญาตให้เบอร์ของคุณใช้งานค่ะ ต้องการใช้งานติดต่อ 020000000",
			// [LANG_MY]
			"Maaf, perkhidmatan tergendala buat sementara waktu untuk nombor mudah alih anda. maklumat lanjut: cs-my@payhelp.example",
			// [LANG_ID]
			"Maaf, layanan tidak tersedia untuk sementara untuk nomor ponsel Anda. Info lebih lanjut: cs-id@payhelp.example",
			// [LANG_VI]
			"Xin lỗi, dịch vụ tạm thời không cho số di động của bạn. thêm thông tin: cs-vn@payhelp.example",
			// [LANG_MM]
			"\u101d\u1019\u103a\u1038\u1014\u100a\u103a\u1038\u1015\u102b\u1010\u101a\u103a, \u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f\u1000\u101e\u1004\u103a\u104f\u1019\u102d\u102f\u1018\u102d\u102f\u1004\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1021\u1018\u102d\u102f\u1037\u1021\u101a\u102c\u101a\u102e\u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u104b \u1015\u102d\u102f\u1015\u103c\u102e\u1038\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a:help@support.example" };

	private static final String[] MOL_API_ERROR_USER_QUOTA_EXCEED = {
			// [LANG_EN]
			"Sorry, your mobile number has been exceeded usage quota. more info: help@support.example",
			// [LANG_TH]
			"\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e40\u0e01\u0e34\u0e19\u0e08\u0e33\u0e19\u0e27\u0e19\u0e40\u0e07\u0e34\u0e19\u0e17\u0e35\u0e48\u0e01\u0e33\u0e2b\u0e19\u0e14 \u0e2a\u0e2d\u0e1a\u0e16\u0e32\u0e21 020000000",
			// [LANG_MY]
			"Maaf, nombor telefon bimbit anda telah melebihi kuota penggunaan. maklumat lanjut: cs-my@payhelp.example",
			// [LANG_ID]
			"Maaf, nomor ponsel Anda telah melebihi kuota pemakaian. Info lebih lanjut: cs-id@payhelp.example",
			// [LANG_VI]
			"Xin lỗi, số điện thoại di động của bạn đã vượt quá hạn ngạch sử dụng. thêm thông tin: cs-vn@payhelp.example",
			// [LANG_MM]
			"\u101d\u1019\u103a\u1038\u1014\u100a\u103a\u1038\u1015\u102b\u1010\u101a\u103a, \u101e\u1004\u1037\u103a\u1019\u102d\u102f\u1018\u102d\u102f\u1004\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1019\u103e\u102f\u1001\u103d\u1032\u1010\u1019\u103a\u1038\u1011\u1000\u103a\u1000\u103b\u1031\u102c\u103a\u101c\u103d\u1014\u103a\u1001\u1032\u1037\u101e\u100a\u103a\u104b \u1015\u102d\u102f\u1015\u103c\u102e\u1038\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a:help@support.example" };

	/**
	 * Notice that requests came too often, id 14. Unlike most of its neighbours, its entries carry
	 * no contact line.
	 */
	private static final String[] MOL_API_ERROR_USER_REQ_HAS_BEEN_DELAYED = {
			// [LANG_EN]
			"Sorry, service is temporarily unavailable for frequent request.",
			// [LANG_TH]
			"การร้องขอของคุณถูกปฏิเสธ เนื่องจากกดมาเกิน 1ครั้งใน 1นาที",
			// [LANG_MY]
			"Maaf, perkhidmatan tergendala buat sementara waktu untuk permintaan yang kerap.",
			// [LANG_ID]
			"Maaf, layanan tidak tersedia untuk sementara untuk sering permintaan.",
			// [LANG_VI]
			"Xin lỗi, dịch vụ tạm thời không cho yêu cầu thường xuyên.",
			// [LANG_MM]
			"\u101d\u1019\u103a\u1038\u1014\u100a\u103a\u1038\u1015\u102b\u1010\u101a\u103a, \u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f\u1019\u1000\u103c\u102c\u1001\u100f\u1010\u1031\u102c\u1004\u103a\u1038\u1006\u102d\u102f\u1001\u103b\u1000\u103a\u1021\u1010\u103d\u1000\u103a\u101a\u102c\u101a\u102e\u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u104b" };

	/**
	 * Notice for an incorrect keyword, id 15, within the service-result errors 10 to 19.
	 */
	private static final String[] MOL_API_ERROR_INVALID_KEYWORD = {
			// [LANG_EN]
			"Sorry, incorrect keyword. more info: help@support.example",
			// [LANG_TH]
			"ขออภัยค่ะ คุณทำรายการไม่ถูกต้อง สอบถามโทร 020000000",
			// [LANG_MY]
			"Maaf, kata kunci yang salah. maklumat lanjut: cs-my@payhelp.example",
			// [LANG_ID]
			"Maaf, kata kunci yang salah. Info lebih lanjut: cs-id@payhelp.example",
			// [LANG_VI]
			"Xin lỗi, từ khóa không chính xác. thêm thông tin: cs-vn@payhelp.example",
			// [LANG_MM]
			"\u101d\u1019\u103a\u1038\u1014\u100a\u103a\u1038\u1015\u102b\u1010\u101a\u103a, \u1019\u1019\u103e\u1014\u103a\u1000\u1014\u103a\u1000\u103c\u1031\u102c\u1004\u103a\u1038 keyword \u1000\u102d\u102f\u104b \u1015\u102d\u102f\u1015\u103c\u102e\u1038\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a:help@support.example" };

	/**
	 * Notice that the user's network does not permit this service, id 16.
	 */
	private static final String[] MOL_API_ERROR_GSM_NOT_ALLOWED = {
			// [LANG_EN]
			"Sorry, your network does not allows for this service. more info: help@support.example",
			// [LANG_TH]
			"\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e21\u0e37\u0e2d\u0e16\u0e37\u0e2d\u0e02\u0e2d\u0e07\u0e17\u0e48\u0e32\u0e19\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e04\u0e48\u0e30 \u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 020000000",
			// [LANG_MY]
			"Maaf, rangkaian anda tidak membolehkan untuk perkhidmatan ini. maklumat lanjut: cs-my@payhelp.example",
			// [LANG_ID]
			"Maaf, jaringan Anda tidak memungkinkan untuk layanan ini. Info lebih lanjut: cs-id@payhelp.example",
			// [LANG_VI]
			"Xin lỗi, mạng của bạn không cho phép cho dịch vụ này. thêm thông tin: cs-vn@payhelp.example",
			// [LANG_MM]
			"\u101d\u1019\u103a\u1038\u1014\u100a\u103a\u1038\u1015\u102b\u1010\u101a\u103a, \u101e\u1004\u103a\u1037\u1000\u103d\u1014\u103a\u101a\u1000\u103a\u1024\u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f\u1019\u103b\u102c\u1038\u1021\u1010\u103d\u1000\u103a\u1001\u103d\u1004\u103a\u1037\u1015\u103c\u102f\u1019\u1011\u102c\u1038\u1018\u1030\u1038\u104b \u1015\u102d\u102f\u1015\u103c\u102e\u1038\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a:help@support.example" };

	/**
	 * Temporary-unavailability notice, id 17. Its English text equals that of id 19, but the two
	 * are separate arrays, so each can be reworded on its own.
	 */
	private static final String[] MOL_API_ERROR_REQUEST_SERIAL_FAIL = {
			// [LANG_EN]
			"Sorry, service is temporarily unavailable, pls try again later. more info: help@support.example",
			// [LANG_TH]
			"ขออภัยค่ะ serialหมดชั่วคราวกรุณาใช้ใหม่ในภายหลัง สอบถาม 020000000",
			// [LANG_MY]
			"Maaf, perkhidmatan tergendala buat sementara waktu, sila cuba lagi kemudian. maklumat lanjut: cs-my@payhelp.example",
			// [LANG_ID]
			"Maaf, layanan untuk sementara tidak tersedia, pls coba lagi nanti. Info lebih lanjut: cs-id@payhelp.example",
			// [LANG_VI]
			"Xin lỗi, dịch vụ tạm thời không có, xin thử lại sau. thêm thông tin: cs-vn@payhelp.example",
			// [LANG_MM]
			"\u101d\u1019\u103a\u1038\u1014\u100a\u103a\u1038\u1015\u102b\u1010\u101a\u103a, \u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f\u101a\u102c\u101a\u102e\u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b, \u1014\u1031\u102c\u1000\u103a\u1010\u1001\u102b\u1011\u1015\u103a\u1000\u103c\u102d\u102f\u1038\u1005\u102c\u1038\u1000\u103c\u100a\u1037\u103a\u1015\u102b\u104b \u1015\u102d\u102f\u1015\u103c\u102e\u1038\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a:help@support.example" };

	/**
	 * Insufficient-credit notice, id 18.
	 */
	private static final String[] MOL_API_ERROR_MT_SUBMIT_INSUFFICIAL_BALANCE = {
			// [LANG_EN]
			"Sorry, your credit is not enough. more info: help@support.example",
			// [LANG_TH]
			"ขออภัยค่ะ จำนวนเงินไม่พอใช้บริการค่ะ สอบถาม 020000000",
			// [LANG_MY]
			"Maaf, kredit anda tidak mencukupi. maklumat lanjut: cs-my@payhelp.example",
			// [LANG_ID]
			"Maaf, kredit Anda tidak cukup. Info lebih lanjut: cs-id@payhelp.example",
			// [LANG_VI]
			"Xin lỗi, tín dụng của bạn là không đủ. thêm thông tin: cs-vn@payhelp.example",
			// [LANG_MM]
			"\u101d\u1019\u103a\u1038\u1014\u100a\u103a\u1038\u1015\u102b\u1010\u101a\u103a, \u101e\u1004\u1037\u103a\u1021\u1000\u103c\u103d\u1031\u1038\u101c\u102f\u1036\u101c\u1031\u102c\u1000\u103a\u101e\u100a\u103a\u1019\u101f\u102f\u1010\u103a\u104b \u1015\u102d\u102f\u1015\u103c\u102e\u1038\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a:help@support.example" };

	/**
	 * General failure notice with a retry hint, id 19, the last service-result text. The
	 * prepaid-card texts begin at id 20 with the card-number hint.
	 */
	private static final String[] MOL_API_ERROR_MT_SUBMIT_UNKNOWN_ERROR = {
			// [LANG_EN]
			"Sorry, service is temporarily unavailable, pls try again later. more info: help@support.example",
			// [LANG_TH]
			"ขออภัยค่ะ ระบบมีปัญหา กรุณาใช้ใหม่ในภายหลัง สอบถาม 020000000",
			// [LANG_MY]
			"Maaf, perkhidmatan tergendala buat sementara waktu, sila cuba lagi kemudian. maklumat lanjut: cs-my@payhelp.example",
			// [LANG_ID]
			"Maaf, layanan untuk sementara tidak tersedia, pls coba lagi nanti. Info lebih lanjut: cs-id@payhelp.example",
			// [LANG_VI]
			"Xin lỗi, dịch vụ tạm thời không có, xin thử lại sau. thêm thông tin: cs-vn@payhelp.example",
			// [LANG_MM]
			"\u101d\u1019\u103a\u1038\u1014\u100a\u103a\u1038\u1015\u102b\u1010\u101a\u103a, \u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f\u101a\u102c\u101a\u102e\u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b, \u1014\u1031\u102c\u1000\u103a\u1010\u1001\u102b\u1011\u1015\u103a\u1000\u103c\u102d\u102f\u1038\u1005\u102c\u1038\u1000\u103c\u100a\u1037\u103a\u1015\u102b\u104b \u1015\u102d\u102f\u1015\u103c\u102e\u1038\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a:help@support.example" };

	private static final String[] BASE = {
			// [LANG_EN]
			"",
			// [LANG_TH]
			"",
			// [LANG_MY]
			"",
			// [LANG_ID]
			"",
			// [LANG_VI]
			"",
			// [LANG_MM]
			"" };

	// refs prepaidcard
	private static final String[] PREPAID_CARD_CARDNO_HINT = {
			// [LANG_EN]
			"Card No.",
			// [LANG_TH]
			"หมายเลขบัตร",
			// [LANG_MY]
			"Card No.",
			// [LANG_ID]
			"Kartu No.",
			// [LANG_VI]
			"Không có thẻ.",
			// [LANG_MM]
			"ကဒ်နံပါတ်။" };

	/**
	 * Input hint for the PIN field, id 21. It follows the card-number hint at id 20.
	 */
	private static final String[] PREPAID_CARD_PINNO_HINT = {
			// [LANG_EN]
			"PIN No.",
			// [LANG_TH]
			"PIN No.",
			// [LANG_MY]
			"PIN No.",
			// [LANG_ID]
			"PIN No.",
			// [LANG_VI]
			"PIN số",
			// [LANG_MM]
			"PIN နံပါတ်" };

	/**
	 * Top-up label, id 22.
	 */
	private static final String[] PREPAID_CARD_TOPUP = {
			// [LANG_EN]
			"Topup",
			// [LANG_TH]
			"Topup",
			// [LANG_MY]
			"Topup",
			// [LANG_ID]
			"topup",
			// [LANG_VI]
			"Nạp tiền điện thoại",
			// [LANG_MM]
			"ထိပ်တန်း Up ကို" };

	/**
	 * Card-type label, id 23. Every slot holds the same text, so the language setting does not
	 * change what getString returns for this id.
	 */
	private static final String[] PREPAID_CARD_12CALL = {
			// [LANG_EN]
			"1 2 Call",
			// [LANG_TH]
			"1 2 Call",
			// [LANG_MY]
			"1 2 Call",
			// [LANG_ID]
			"1 2 Call",
			// [LANG_VI]
			"1 2 Call",
			// [LANG_MM]
			"1 2 Call" };

	/**
	 * Card-type label, id 24. Like id 23, it is identical in all six slots.
	 */
	private static final String[] PREPAID_CARD_MOLPOINT = {
			// [LANG_EN]
			"MOL Point",
			// [LANG_TH]
			"MOL Point",
			// [LANG_MY]
			"MOL Point",
			// [LANG_ID]
			"MOL Point",
			// [LANG_VI]
			"MOL Point",
			// [LANG_MM]
			"MOL Point" };

	/**
	 * Card-type label, id 25, identical in every slot.
	 */
	private static final String[] PREPAID_CARD_HAPPYDTAC = {
			// [LANG_EN]
			"Happy DTAC",
			// [LANG_TH]
			"Happy DTAC",
			// [LANG_MY]
			"Happy DTAC",
			// [LANG_ID]
			"Happy DTAC",
			// [LANG_VI]
			"Happy DTAC",
			// [LANG_MM]
			"Happy DTAC" };

	/**
	 * Card-type label, id 26, identical in every slot. Ids 23 to 26 are the four card-type names.
	 */
	private static final String[] PREPAID_CARD_TRUEMONEY = {
			// [LANG_EN]
			"True Money",
			// [LANG_TH]
			"True Money",
			// [LANG_MY]
			"True Money",
			// [LANG_ID]
			"True Money",
			// [LANG_VI]
			"True Money",
			// [LANG_MM]
			"True Money" };

	/**
	 * Warning for a blank card number, id 27. Ids 27 to 29 cover card number, serial and PIN, in
	 * that order.
	 */
	private static final String[] PREPAID_CARD_WARNING_FILL_CARD_NO = {
			// [LANG_EN]
			"Please enter the 'Card No.'!",
			// [LANG_TH]
			"โปรดกรอก หมายเลขบัตร!",
			// [LANG_MY]
			"Please enter the 'Card No.'!",
			// [LANG_ID]
			"Silahkan masukkan 'Kartu Nomor'!",
			// [LANG_VI]
			"Xin vui lòng nhập 'Thẻ số'!",
			// [LANG_MM]
			"ကို 'Card ကိုအမှတ်' 'ကိုထည့်သွင်းပါ!" };

	/**
	 * Warning for a blank serial, id 28.
	 */
	private static final String[] PREPAID_CARD_WARNING_FILL_SERIAL_NO = {
			// [LANG_EN]
			"Please enter the 'Serial No.'!",
			// [LANG_TH]
			"โปรดกรอก รหัสบัตร!",
			// [LANG_MY]
			"Please enter the 'Serial No.'!",
			// [LANG_ID]
			"Silahkan masukkan 'Serial No'!",
			// [LANG_VI]
			"Xin vui lòng nhập 'Số sê ri'!",
			// [LANG_MM]
			"ကို 'Serial နံပါတ်' 'ကိုထည့်သွင်းပါ!" };

	/**
	 * Warning for a blank PIN, id 29.
	 */
	private static final String[] PREPAID_CARD_WARNING_FILL_PIN_NO = {
			// [LANG_EN]
			"Please enter the 'PIN No.'!",
			// [LANG_TH]
			"โปรดกรอก 'PIN No.'!",
			// [LANG_MY]
			"Please enter the 'PIN No.'!",
			// [LANG_ID]
			"Silahkan masukkan PIN No '!",
			// [LANG_VI]
			"Xin vui lòng nhập 'PIN số'!",
			// [LANG_MM]
			"ကို 'PIN ကိုအမှတ်' 'ကိုထည့်သွင်းပါ!" };

	/**
	 * Warning that the PIN is incorrect, id 30.
	 */
	private static final String[] PREPAID_CARD_WARNING_INVALID_PIN = {
			// [LANG_EN]
			"The PIN No. is incorrect.",
			// [LANG_TH]
			" 'PIN No.' ไม่ถูกต้อง",
			// [LANG_MY]
			"The PIN No. is incorrect.",
			// [LANG_ID]
			"PIN No salah.",
			// [LANG_VI]
			"Mã PIN số là không chính xác.",
			// [LANG_MM]
			"အဆိုပါ PIN ကိုအမှတ်မမှန်ကန်ပါ။" };

	private static final String[] PREPAID_CARD_WARNING_INVALID_SERIAL = {
			// [LANG_EN]
			"The serial is incorrect.",
			// [LANG_TH]
			"รหัสบัตร ไม่ถูกต้อง",
			// [LANG_MY]
			"The serial is incorrect.",
			// [LANG_ID]
			"Serial salah.",
			// [LANG_VI]
			"Nối tiếp là không chính xác.",
			// [LANG_MM]
			"\u1021\u1006\u102d\u102f\u1015\u102b\u1021\u1019\u103e\u1010\u103a\u1005\u1009\u103a\u1019\u1019\u103e\u1014\u103a\u1000\u1014\u103a" };

	/**
	 * Success text for result code 000, id 32. The field names show codes 000 and 100 to 109, and
	 * their ids run from 32 to 42 in the same order. So the text for code 1nn sits at id 33 + nn;
	 * for example, code 105 is id 38.
	 */
	private static final String[] PREPAID_CARD_API_CODE_000 = {
			// [LANG_EN]
			"Success",
			// [LANG_TH]
			"ทำรายการสำเร็จ",
			// [LANG_MY]
			"Success",
			// [LANG_ID]
			"Keberhasilan",
			// [LANG_VI]
			"Sự thành công",
			// [LANG_MM]
			"အောင်မြင်ခြင်း" };

	/**
	 * Text for code 100, invalid PIN, id 33.
	 */
	private static final String[] PREPAID_CARD_API_ERROR_100 = {
			// [LANG_EN]
			"Invalid PIN",
			// [LANG_TH]
			"PIN' ไม่ถูกต้อง",
			// [LANG_MY]
			"Invalid PIN",
			// [LANG_ID]
			"PIN valid",
			// [LANG_VI]
			"PIN không hợp lệ",
			// [LANG_MM]
			"မှားနေသော PIN ကို" };

	/**
	 * Text for code 101, card or serial already used, id 34.
	 */
	private static final String[] PREPAID_CARD_API_ERROR_101 = {
			// [LANG_EN]
			"Card or Serial was used.",
			// [LANG_TH]
			"หมายเลขบัตรหรือรหัสบัตรถูกใช้ไปแล้ว",
			// [LANG_MY]
			"Card or Serial was used.",
			// [LANG_ID]
			"Kartu atau Serial digunakan.",
			// [LANG_VI]
			"Card hoặc nối tiếp được sử dụng.",
			// [LANG_MM]
			"ကတ်သို့မဟုတ် Serial အသုံးပြုခဲ့သည်" };

	/**
	 * Text for code 102, invalid or duplicated merchant reference, id 35.
	 */
	private static final String[] PREPAID_CARD_API_ERROR_102 = {
			// [LANG_EN]
			"Invalid or duplicated Merchant Reference ID.",
			// [LANG_TH]
			"Invalid/Duplicated Merchant Reference ID",
			// [LANG_MY]
			"Invalid or duplicated Merchant Reference ID.",
			// [LANG_ID]
			"ID Merchant Referensi valid atau digandakan.",
			// [LANG_VI]
			"ID Merchant tham khảo không hợp lệ hoặc trùng lặp.",
			// [LANG_MM]
			"\u1019\u103e\u102c\u1038\u1014\u1031\u101e\u1031\u102c\u101e\u102d\u102f\u1037\u1019\u101f\u102f\u1010\u103a\u1000\u102f\u1014\u103a\u101e\u100a\u103a\u1000\u102d\u102f\u1038\u1000\u102c\u1038\u1005\u101b\u102c ID \u1000\u102d\u102f\u1015\u103d\u102c\u1038\u104b" };

	/**
	 * Text for code 103, invalid signature, id 36. The TH entry ends with a space, and getString
	 * returns it with that space.
	 */
	private static final String[] PREPAID_CARD_API_ERROR_103 = {
			// [LANG_EN]
			"Invalid Signature",
			// [LANG_TH]
			"Invalid Signature ",
			// [LANG_MY]
			"Invalid Signature",
			// [LANG_ID]
			"Signature tidak valid",
			// [LANG_VI]
			"Chữ ký không hợp lệ",
			// [LANG_MM]
			"\u1019\u103e\u102c\u1038\u1014\u1031\u101e\u1031\u102c\u101c\u1000\u103a\u1019\u103e\u1010" };

	/**
	 * Text for code 104, invalid merchant id, id 37.
	 */
	private static final String[] PREPAID_CARD_API_ERROR_104 = {
			// [LANG_EN]
			"Invalid Merchant ID",
			// [LANG_TH]
			"Invalid Merchant ID",
			// [LANG_MY]
			"Invalid Merchant ID",
			// [LANG_ID]
			"ID Merchant valid",
			// [LANG_VI]
			"ID Merchant không hợp lệ",
			// [LANG_MM]
			"မှားနေသောကုန်သည် ID ကို" };

	private static final String[] PREPAID_CARD_API_ERROR_105 = {
			// [LANG_EN]
			"Invalid Input",
			// [LANG_TH]
			"ข้อมูลไม่ถูกต้อง",
			// [LANG_MY]
			"Invalid Input",
			// [LANG_ID]
			"masukan tidak valid",
			// [LANG_VI]
			"\u0111\u00e2u vao kh\u00f4ng h\u01a1\u0323p l\u00ea\u0323",
			// [LANG_MM]
			"မှားနေသော ထည့်သွင်းမှု" };

	/**
	 * Text for code 106, invalid game id, id 39.
	 */
	private static final String[] PREPAID_CARD_API_ERROR_106 = {
			// [LANG_EN]
			"Invalid Game ID",
			// [LANG_TH]
			"รหัสเกมไม่ถูกต้อง",
			// [LANG_MY]
			"Invalid Game ID",
			// [LANG_ID]
			"ID Permainan valid",
			// [LANG_VI]
			"ID game không hợp lệ",
			// [LANG_MM]
			"မှားနေသောထည့်သွင်းမှု..." };

	/**
	 * Text for code 107, serial not found, id 40.
	 */
	private static final String[] PREPAID_CARD_API_ERROR_107 = {
			// [LANG_EN]
			"Serial not found",
			// [LANG_TH]
			"ไม่พบรหัสบัตร",
			// [LANG_MY]
			"Serial not found",
			// [LANG_ID]
			"Serial tidak ditemukan",
			// [LANG_VI]
			"Nối tiếp không tìm thấy",
			// [LANG_MM]
			"ဆင့်ဆက် မတွေ့ရှိ" };

	/**
	 * Text for code 108, payment channel not found, id 41.
	 */
	private static final String[] PREPAID_CARD_API_ERROR_108 = {
			// [LANG_EN]
			"Payment channel not found",
			// [LANG_TH]
			"ไม่พบช่องทางการจ่าย",
			// [LANG_MY]
			"Payment channel not found",
			// [LANG_ID]
			"Channel pembayaran tidak ditemukan",
			// [LANG_VI]
			"Kênh thanh toán không được tìm thấy",
			// [LANG_MM]
			"ငွေပေးချေမှုရမည့်ရုပ်သံလိုင်းမတွေ့ရှိ" };

	/**
	 * Text for code 109, transaction not found, id 42, the last of the result-code texts.
	 */
	private static final String[] PREPAID_CARD_API_ERROR_109 = {
			// [LANG_EN]
			"Transaction not found",
			// [LANG_TH]
			"ไม่พบการทำรายการ",
			// [LANG_MY]
			"Transaction not found",
			// [LANG_ID]
			"Transaksi tidak ditemukan",
			// [LANG_VI]
			"Giao dịch không được tìm thấy",
			// [LANG_MM]
			"ငွေသွင်းငွေထုတ်မတွေ့ရှိ" };

	/**
	 * Message for an empty merchant id, id 43. Ids 43 to 52 are the prepaid-card messages for
	 * missing setup or input values.
	 */
	private static final String[] PREPAID_CARD_MERCHANT_ID_IS_EMPTY = {
			// [LANG_EN]
			"Merchant id is empty.",
			// [LANG_TH]
			"Merchant id is empty.",
			// [LANG_MY]
			"Merchant id is empty.",
			// [LANG_ID]
			"Merchant id is empty.",
			// [LANG_VI]
			"Merchant id is empty.",
			// [LANG_MM]
			"ကုန်သည် id သည်အချည်းနှီးဖြစ်၏။" };

	/**
	 * Message for an empty secret key, id 44. Its text matches SMS_BILLING_SECRET_KEY_IS_EMPTY at
	 * id 54, but each flow has its own id.
	 */
	private static final String[] PREPAID_CARD_SECRET_KEY_IS_EMPTY = {
			// [LANG_EN]
			"Secret key is empty.",
			// [LANG_TH]
			"Secret key is empty.",
			// [LANG_MY]
			"Secret key is empty.",
			// [LANG_ID]
			"Secret key is empty.",
			// [LANG_VI]
			"Secret key is empty.",
			// [LANG_MM]
			"\u101c\u103c\u103e\u102d\u102f\u1037\u101d\u103e\u1000\u103b key \u1000\u102d\u102f\u1021\u1001\u103b\u100a\u103a\u1038\u1014\u103e\u102e\u1038\u1016\u103c\u1005\u103a\u104f\u104b" };

	/**
	 * Message for an empty game id, id 45.
	 */
	private static final String[] PREPAID_CARD_GAME_ID_IS_EMPTY = {
			// [LANG_EN]
			"Game id is empty.",
			// [LANG_TH]
			"Game id is empty.",
			// [LANG_MY]
			"Game id is empty.",
			// [LANG_ID]
			"Game id is empty.",
			// [LANG_VI]
			"Game id is empty.",
			// [LANG_MM]
			"ဂိမ်း id သည်အချည်းနှီးဖြစ်၏။" };

	/**
	 * Message for an empty customer id, id 46.
	 */
	private static final String[] PREPAID_CARD_CUSTOMER_ID_IS_EMPTY = {
			// [LANG_EN]
			"Customer id is empty.",
			// [LANG_TH]
			"Customer id is empty.",
			// [LANG_MY]
			"Customer id is empty.",
			// [LANG_ID]
			"Customer id is empty.",
			// [LANG_VI]
			"Customer id is empty.",
			// [LANG_MM]
			"ဖောက်သည် id သည်အချည်းနှီးဖြစ်၏။" };

	/**
	 * Message for a card type that is not recognised, id 47.
	 */
	private static final String[] PREPAID_CARD_UNKNOWN_PREPAID_CARD = {
			// [LANG_EN]
			"Unknown prepaid card.",
			// [LANG_TH]
			"Unknown prepaid card.",
			// [LANG_MY]
			"Unknown prepaid card.",
			// [LANG_ID]
			"Unknown prepaid card.",
			// [LANG_VI]
			"Unknown prepaid card.",
			// [LANG_MM]
			"အမည်မသိကြိုတင်ငွေဖြည့်ကတ်ကို။" };

	/**
	 * Message for an empty reference id, id 48.
	 */
	private static final String[] PREPAID_CARD_REF_ID_IS_EMPTY = {
			// [LANG_EN]
			"Ref id is empty.",
			// [LANG_TH]
			"Ref id is empty.",
			// [LANG_MY]
			"Ref id is empty.",
			// [LANG_ID]
			"Ref id is empty.",
			// [LANG_VI]
			"Ref id is empty.",
			// [LANG_MM]
			"Ref ID သည်အချည်းနှီးဖြစ်၏။" };

	/**
	 * Message for an empty back url, id 49.
	 */
	private static final String[] PREPAID_CARD_BACK_URL_IS_EMPTY = {
			// [LANG_EN]
			"Back url is empty.",
			// [LANG_TH]
			"Back url is empty.",
			// [LANG_MY]
			"Back url is empty.",
			// [LANG_ID]
			"Back url is empty.",
			// [LANG_VI]
			"Back url is empty.",
			// [LANG_MM]
			"နောက်ကျော url ကိုအချည်းနှီးဖြစ်၏။" };

	/**
	 * Message for an empty card number, id 50. Ids 50 to 52 cover card number, serial and PIN,
	 * mirroring the warnings at 27 to 29.
	 */
	private static final String[] PREPAID_CARD_CARD_NO_IS_EMPTY = {
			// [LANG_EN]
			"Card No is empty.",
			// [LANG_TH]
			"Card No is empty.",
			// [LANG_MY]
			"Card No is empty.",
			// [LANG_ID]
			"Card No is empty.",
			// [LANG_VI]
			"Card No is empty.",
			// [LANG_MM]
			"\u1000\u1010\u103a\u1000\u102d\u102f\u1021\u1018\u101a\u103a\u101e\u1030\u1019\u103b\u103e\u1019\u101c\u1000\u103a\u1001\u103b\u100a\u103a\u1038\u1016\u103c\u1005\u103a\u1015\u102b\u1010\u101a\u103a\u104b" };

	/**
	 * Message for an empty serial, id 51.
	 */
	private static final String[] PREPAID_CARD_SERIAL_NO_IS_EMPTY = {
			// [LANG_EN]
			"Serial No is empty.",
			// [LANG_TH]
			"Serial No is empty.",
			// [LANG_MY]
			"Serial No is empty.",
			// [LANG_ID]
			"Serial No is empty.",
			// [LANG_VI]
			"Serial No is empty.",
			// [LANG_MM]
			"\u1006\u1004\u1037\u103a\u1006\u1000\u103a \u1018\u101a\u103a\u101e\u1030\u1019\u103b\u103e\u1019\u1000\u1021\u1001\u103b\u100a\u103a\u1038\u1014\u103e\u102e\u1038\u1016\u103c\u1005\u103a\u104f\u104b" };

	/**
	 * Message for an empty PIN, id 52, the last prepaid-card text. The SMS-billing texts start at
	 * id 53.
	 */
	private static final String[] PREPAID_CARD_PIN_NO_IS_EMPTY = {
			// [LANG_EN]
			"PIN No is empty.",
			// [LANG_TH]
			"PIN No is empty.",
			// [LANG_MY]
			"PIN No is empty.",
			// [LANG_ID]
			"PIN No is empty.",
			// [LANG_VI]
			"PIN No is empty.",
			// [LANG_MM]
			"PIN \u1000\u102d\u102f\u1021\u1018\u101a\u103a\u101e\u1030\u1019\u103b\u103e\u1019\u101c\u1000\u103a\u1001\u103b\u100a\u103a\u1038\u1016\u103c\u1005\u103a\u1015\u102b\u1010\u101a\u103a\u104b" };

	// Refs SMSB
	private static final String[] SMS_BILLING_PARTNER_ID_IS_EMPTY = {
			// [LANG_EN]
			"Partner id is empty.",
			// [LANG_TH]
			"Partner id is empty.",
			// [LANG_MY]
			"Partner id is empty.",
			// [LANG_ID]
			"Partner id is empty.",
			// [LANG_VI]
			"Partner id is empty.",
			// [LANG_MM]
			"ပါတနာအိုင်ဒီအချည်းနှီးဖြစ်၏။" };

	/**
	 * SMS-billing message for an empty secret key, id 54.
	 */
	private static final String[] SMS_BILLING_SECRET_KEY_IS_EMPTY = {
			// [LANG_EN]
			"Secret key is empty.",
			// [LANG_TH]
			"Secret key is empty.",
			// [LANG_MY]
			"Secret key is empty.",
			// [LANG_ID]
			"Secret key is empty.",
			// [LANG_VI]
			"Secret key is empty.",
			// [LANG_MM]
			"\u101c\u103c\u103e\u102d\u102f\u1037\u101d\u103e\u1000\u103b key \u1000\u102d\u102f\u1021\u1001\u103b\u100a\u103a\u1038\u1014\u103e\u102e\u1038\u1016\u103c\u1005\u103a\u104f\u104b" };

	/**
	 * Message for an empty partner transaction id, id 55. Its text matches
	 * UPOINT_PARTNER_TRANSACTION_ID_IS_EMPTY at id 62.
	 */
	private static final String[] SMS_BILLING_PARTNER_TRANSACTION_ID_IS_EMPTY = {
			// [LANG_EN]
			"Partner transaction id is empty.",
			// [LANG_TH]
			"Partner transaction id is empty.",
			// [LANG_MY]
			"Partner transaction id is empty.",
			// [LANG_ID]
			"Partner transaction id is empty.",
			// [LANG_VI]
			"Partner transaction id is empty.",
			// [LANG_MM]
			"Partner transaction id is empty." };

	/**
	 * Message for an empty user id, id 56.
	 */
	private static final String[] SMS_BILLING_USER_ID_IS_EMPTY = {
			// [LANG_EN]
			"User id is empty.",
			// [LANG_TH]
			"User id is empty.",
			// [LANG_MY]
			"User id is empty.",
			// [LANG_ID]
			"User id is empty.",
			// [LANG_VI]
			"User id is empty.",
			// [LANG_MM]
			"User id is empty." };

	/**
	 * Message for an empty price id, id 57.
	 */
	private static final String[] SMS_BILLING_PRICE_ID_IS_EMPTY = {
			// [LANG_EN]
			"Price id is empty.",
			// [LANG_TH]
			"Price id is empty.",
			// [LANG_MY]
			"Price id is empty.",
			// [LANG_ID]
			"Price id is empty.",
			// [LANG_VI]
			"Price id is empty.",
			// [LANG_MM]
			"Price id is empty." };

	/**
	 * Message for a missing SIM card or airplane mode, id 58. The U-Point flow has its own,
	 * differently worded version at id 71.
	 */
	private static final String[] SMS_BILLING_ERROR_SIMCARD_NOT_FOUND = {
			// [LANG_EN]
			"Error has occurred: SIM Card not inserted or using airplane mode!",
			// [LANG_TH]
			"เกิดข้อผิดพลาด : ไม่ได้ใส่ซิมการ์ดหรืออยู่ในโหมด Air plane",
			// [LANG_MY]
			"Error has occurred: SIM Card not inserted or using airplane mode!",
			// [LANG_ID]
			"Kesalahan telah terjadi: Kartu SIM tidak dimasukkan atau menggunakan mode pesawat!",
			// [LANG_VI]
			"Lỗi xảy ra: Thẻ SIM không được chèn vào hoặc sử dụng chế độ trên máy bay!",
			// [LANG_MM]
			"\u1021\u1019\u103e\u102c\u1038\u1016\u103c\u1005\u103a\u1015\u103d\u102c\u1038\u1001\u1032\u1037\u101e\u100a\u103a: SIM \u1000\u102d\u102f\u1000\u1010\u103a\u1000\u102d\u102f\u1016\u103c\u100a\u103a\u1037\u1005\u103d\u1000\u103a\u101e\u102d\u102f\u1037\u1019\u101f\u102f\u1010\u103a\u101c\u1031\u101a\u102c\u1009\u103a\u1015\u103b\u1036 mode \u1000\u102d\u102f\u1021\u101e\u102f\u1036\u1038\u1019\u1015\u103c\u102f!" };

	/**
	 * Invalid-operator message, id 59, the last SMS-billing text.
	 */
	private static final String[] SMS_BILLING_ERROR_INVALID_OPERATOR = {
			// [LANG_EN]
			"Error Invalid Operator",
			// [LANG_TH]
			"เกิดข้อผิดพลาด : ผู้ให้บริการไม่ถูกต้อง",
			// [LANG_MY]
			"Error Invalid Operator",
			// [LANG_ID]
			"Kesalahan Operator valid",
			// [LANG_VI]
			"Lỗi điều hành không hợp lệ",
			// [LANG_MM]
			"\u1021\u1019\u103e\u102c\u1038\u1019\u103e\u102c\u1038\u1014\u1031\u101e\u1031\u102c\u1021\u1031\u102c\u103a\u1015\u101b\u1031\u1010\u102c" };

	// Refs U-Point
	private static final String[] UPOINT_SERVICE_ID_IS_EMPTY = {
			// [LANG_EN]
			"Service id is empty.",
			// [LANG_TH]
			"Service id is empty.",
			// [LANG_MY]
			"Service id is empty.",
			// [LANG_ID]
			"Service id is empty.",
			// [LANG_VI]
			"Service id is empty.",
			// [LANG_MM]
			"Service id is empty." };

	/**
	 * U-Point message for an empty secret key, id 61. Here every slot holds the same text.
	 */
	private static final String[] UPOINT_SECRET_KEY_IS_EMPTY = {
			// [LANG_EN]
			"Secret key is empty.",
			// [LANG_TH]
			"Secret key is empty.",
			// [LANG_MY]
			"Secret key is empty.",
			// [LANG_ID]
			"Secret key is empty.",
			// [LANG_VI]
			"Secret key is empty.",
			// [LANG_MM]
			"Secret key is empty." };

	/**
	 * Message for an empty partner transaction id, id 62.
	 */
	private static final String[] UPOINT_PARTNER_TRANSACTION_ID_IS_EMPTY = {
			// [LANG_EN]
			"Partner transaction id is empty.",
			// [LANG_TH]
			"Partner transaction id is empty.",
			// [LANG_MY]
			"Partner transaction id is empty.",
			// [LANG_ID]
			"Partner transaction id is empty.",
			// [LANG_VI]
			"Partner transaction id is empty.",
			// [LANG_MM]
			"Partner transaction id is empty." };

	/**
	 * Message for an empty MSISDN, id 63.
	 */
	private static final String[] UPOINT_MSISDN_IS_EMPTY = {
			// [LANG_EN]
			"MSISDN is empty.",
			// [LANG_TH]
			"MSISDN is empty.",
			// [LANG_MY]
			"MSISDN is empty.",
			// [LANG_ID]
			"MSISDN is empty.",
			// [LANG_VI]
			"MSISDN is empty.",
			// [LANG_MM]
			"MSISDN is empty." };

	/**
	 * Message for an empty operator, id 64.
	 */
	private static final String[] UPOINT_OPERATOR_IS_EMPTY = {
			// [LANG_EN]
			"Operator is empty.",
			// [LANG_TH]
			"Operator is empty.",
			// [LANG_MY]
			"Operator is empty.",
			// [LANG_ID]
			"Operator is empty.",
			// [LANG_VI]
			"Operator is empty.",
			// [LANG_MM]
			"Operator is empty." };

	/**
	 * Message for an empty amount, id 65.
	 */
	private static final String[] UPOINT_AMOUNT_IS_EMPTY = {
			// [LANG_EN]
			"Amount is empty.",
			// [LANG_TH]
			"Amount is empty.",
			// [LANG_MY]
			"Amount is empty.",
			// [LANG_ID]
			"Amount is empty.",
			// [LANG_VI]
			"Amount is empty.",
			// [LANG_MM]
			"Amount is empty." };

	/**
	 * Message for an empty item, id 66.
	 */
	private static final String[] UPOINT_ITEM_IS_EMPTY = {
			// [LANG_EN]
			"Item is empty.",
			// [LANG_TH]
			"Item is empty.",
			// [LANG_MY]
			"Item is empty.",
			// [LANG_ID]
			"Item is empty.",
			// [LANG_VI]
			"Item is empty.",
			// [LANG_MM]
			"Item is empty." };

	/**
	 * Confirmation before sending an SMS, id 67. Every slot contains the literal tokens XXX and
	 * YYY, but their order differs between slots. Any code that fills them in must replace each
	 * token by name, not by position. getString itself returns the tokens untouched.
	 */
	private static final String[] UPOINT_CONFIRM_SEND_SMS = {
			// [LANG_EN]
			"Please confirm to send SMS XXX to YYY in order to purchase.",
			// [LANG_TH]
			"โปรดยืนยันเพื่อทำการส่งข้อความ XXX ไปที่ YYY เพื่อทำการซื้อ",
			// [LANG_MY]
			"Sila sahkan untuk menghantar SMS XXX untuk YYY untuk membeli.",
			// [LANG_ID]
			"Silahkan konfirmasi untuk mengirim SMS ke XXX YYY untuk membeli.",
			// [LANG_VI]
			"Vui lòng xác nhận để gửi tin nhắn SMS đến XXX YYY để mua.",
			// [LANG_MM]
			"\u101a\u103a\u101a\u1030\u1014\u102d\u102f\u1004\u103a\u101b\u1014\u103a\u1021\u1010\u103d\u1000\u103a YYY \u1019\u103e SMS \u1000\u102d\u102f XXX \u1000\u102d\u102f\u1015\u1031\u1038\u1015\u102d\u102f\u1037\u1016\u102d\u102f\u1037\u1021\u1010\u100a\u103a\u1015\u103c\u102f\u1015\u1031\u1038\u1015\u102b\u104b" };

	/**
	 * Confirm-button label, id 68. The matching cancel label is id 69.
	 */
	private static final String[] UPOINT_CONFIRM = {
			// [LANG_EN]
			"Confirm",
			// [LANG_TH]
			"ยืนยัน",
			// [LANG_MY]
			"Confirm",
			// [LANG_ID]
			"Memastikan",
			// [LANG_VI]
			"Xác nhận",
			// [LANG_MM]
			"အတည်ပြု" };

	/**
	 * Cancel label, id 69, with the same texts as id 4.
	 */
	private static final String[] UPOINT_CANCEL = {
			// [LANG_EN]
			"Cancel",
			// [LANG_TH]
			"ยกเลิก",
			// [LANG_MY]
			"Cancel",
			// [LANG_ID]
			"Membatalkan",
			// [LANG_VI]
			"hủy bỏ",
			// [LANG_MM]
			"ပျက်စေ" };

	/**
	 * Message for when the SMS cannot be sent, id 70. Ids 70 to 74 are the U-Point errors.
	 */
	private static final String[] UPOINT_ERROR_SEND_SMS_FAIL = {
			// [LANG_EN]
			"The SMS can not be sent and the purchase can not be proceeded because no service, null PDU, radio off or other.",
			// [LANG_TH]
			"ไม่สามารถส่งข้อความและใช้บริการได้เนื่องจากไม่มีสัญญาณ",
			// [LANG_MY]
			"The SMS can not be sent and the purchase can not be proceeded because no service, null PDU, radio off or other.",
			// [LANG_ID]
			"SMS tidak dapat dikirim dan pembelian tidak dapat melanjutkan karena tidak ada layanan, PDU null, radio off atau lainnya.",
			// [LANG_VI]
			"Những tin nhắn SMS không thể được gửi và mua không thể được tiến hành vì không có dịch vụ, null PDU, đài phát thanh tắt hay khác.",
			// [LANG_MM]
			"\u1021\u1006\u102d\u102f\u1015\u102b SMS \u1000\u102d\u102f\u1005\u101c\u103e\u1031\u1010\u103b\u1010\u103b\u1031\u102c\u1019\u101b\u1014\u102d\u102f\u1004\u103b\u1014\u103e\u1004\u1037\u103a\u1019\u103b\u103e\u1019\u1010\u102d\u102f\u1037\u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f, null PDU, \u101b\u1031\u1012\u102e\u101a\u102d\u102f\u1000\u102d\u102f\u1001\u103b\u103d\u1010\u103a\u101e\u102d\u102f\u1037\u1019\u101f\u102f\u1010\u103a\u1021\u1001\u103c\u102c\u1038\u1021\u1000\u103c\u1031\u102c\u1004\u103a\u1038\u1000\u103c\u1031\u102c\u1004\u1037\u103a\u101d\u101a\u103a\u101a\u1030\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1019\u103b\u102c\u1038\u104c\u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u104b" };

	/**
	 * Message for a missing SIM card or airplane mode, id 71.
	 */
	private static final String[] UPOINT_ERROR_SIMCARD_NOT_FOUND = {
			// [LANG_EN]
			"Error has occurred: SIM Card does not inserted or you are using the airplane mode!",
			// [LANG_TH]
			"เกิดข้อผิดพลาด : ไม่ได้ใส่ซิมการ์ดหรืออยู่ในโหมด Air plane",
			// [LANG_MY]
			"Error has occurred: SIM Card does not inserted or you are using the airplane mode!",
			// [LANG_ID]
			"Kesalahan telah terjadi: Kartu SIM tidak dimasukkan atau Anda menggunakan modus pesawat!",
			// [LANG_VI]
			"Lỗi xảy ra: Thẻ SIM không thêm vào hoặc bạn đang sử dụng chế độ trên máy bay!",
			// [LANG_MM]
			"\u1021\u1019\u103e\u102c\u1038\u1016\u103c\u1005\u103a\u1015\u103d\u102c\u1038\u1001\u1032\u1037\u101e\u100a\u103a: SIM \u1000\u102d\u102f\u1000\u1010\u103a\u1000\u102d\u102f\u1016\u103c\u100a\u103a\u1037\u1005\u103d\u1000\u103a\u1015\u102b\u1018\u1030\u1038\u101e\u102d\u102f\u1037\u1019\u101f\u102f\u1010\u103a\u101e\u1004\u103a\u101c\u1031\u101a\u102c\u1009\u103a\u1015\u103b\u1036 mode \u1000\u102d\u102f\u101e\u102f\u1036\u1038\u1015\u103c\u102e\u1038\u1000\u103c\u101e\u100a\u103a!" };

	/**
	 * Invalid-operator message, id 72. The TH entry holds two spaces after the colon, and they are
	 * returned as written.
	 */
	private static final String[] UPOINT_ERROR_INVALID_OPERATOR = {
			// [LANG_EN]
			"Error: invalid operator",
			// [LANG_TH]
			"เกิดข้อผิดพลาด :  ผู้ให้บริการไม่ถูกต้อง",
			// [LANG_MY]
			"Error: invalid operator",
			// [LANG_ID]
			"Kesalahan: operator tidak valid",
			// [LANG_VI]
			"Lỗi: nhà điều hành không hợp lệ",
			// [LANG_MM]
			"\u1021\u1019\u103e\u102c\u1038: \u1019\u1019\u103e\u1014\u103a\u1000\u1014\u103a\u1010\u1032\u1037\u1021\u1031\u102c\u103a\u1015\u101b\u1031\u1010\u102c" };

	/**
	 * Invalid-price message, id 73.
	 */
	private static final String[] UPOINT_ERROR_INVALID_PRICE = {
			// [LANG_EN]
			"Price is invalid!",
			// [LANG_TH]
			"ขออภัย ราคาไม่ถูกต้องค่ะ",
			// [LANG_MY]
			"Harga adalah tidak sah!",
			// [LANG_ID]
			"Harga tidak valid!",
			// [LANG_VI]
			"Giá là không hợp lệ!",
			// [LANG_MM]
			"စျေးနှုန်းမမှန်ကန်!" };

	/**
	 * Message for a mobile number in the wrong format, id 74. In the MY, ID and VI slots the
	 * sentence starts in lower case, and it is returned that way.
	 */
	private static final String[] UPOINT_ERROR_INVALID_MOBILE_NUMBER = {
			// [LANG_EN]
			"Mobile number is not in the correct format.",
			// [LANG_TH]
			"หมายเลขโทรศัพท์มือถือไม่ได้อยู่ในรูปแบบที่ถูกต้อง",
			// [LANG_MY]
			"nombor telefon bimbit bukan dalam format yang betul",
			// [LANG_ID]
			"nomor ponsel tidak dalam format yang benar",
			// [LANG_VI]
			"số điện thoại di động không có trong định dạng đúng",
			// [LANG_MM]
			"\u1019\u102d\u102f\u1018\u102d\u102f\u1004\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1019\u103e\u1014\u103a\u1000\u1014\u103a\u101e\u1031\u102c\u1015\u102f\u1036\u1005\u1036\u1019\u101f\u102f\u1010\u103a\u1015\u102b\u1018\u1030\u1038\u104b" };

	private static final String[] UPOINT_MSISDN_HINT = {
			// [LANG_EN]
			"Mobile number",
			// [LANG_TH]
			"หมายเลขโทรศัพท์",
			// [LANG_MY]
			"Mobile number",
			// [LANG_ID]
			"Nomor handphone",
			// [LANG_VI]
			"S\u00f4 \u0111i\u00ea\u0323n thoa\u0323i di \u0111\u00f4\u0323ng",
			// [LANG_MM]
			"\u101c\u1000\u103a\u1000\u102d\u102f\u1004\u103a\u1016\u102f\u1014\u103a\u1038\u1014\u102c\u1015\u1010\u103a" };

	/**
	 * Next-button label, id 76, the last U-Point text.
	 */
	private static final String[] UPOINT_NEXT = {
			// [LANG_EN]
			"Next",
			// [LANG_TH]
			"ถัดไป",
			// [LANG_MY]
			"Next",
			// [LANG_ID]
			"Berikutnya",
			// [LANG_VI]
			"Bên cạnh",
			// [LANG_MM]
			"နောက်တစ်ခု" };

	/**
	 * Web-view message for an empty service id, id 77. Ids 77 to 83 are the web-view input checks.
	 */
	private static final String[] WEBVIEW_SERVICE_ID_IS_EMPTY = {
			// [LANG_EN]
			"Service id is empty",
			// [LANG_TH]
			"Service id is empty",
			// [LANG_MY]
			"Service id is empty",
			// [LANG_ID]
			"Service id is empty",
			// [LANG_VI]
			"Service id is empty",
			// [LANG_MM]
			"\u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f id \u101e\u100a\u103a\u1021\u1001\u103b\u100a\u103a\u1038\u1014\u103e\u102e\u1038\u1016\u103c\u1005\u103a\u104f" };

	/**
	 * Message for an empty secret key, id 78. Unlike the other secret-key texts, these English
	 * entries have no closing full stop.
	 */
	private static final String[] WEBVIEW_SECRET_KEY_IS_EMPTY = {
			// [LANG_EN]
			"Secret key is empty",
			// [LANG_TH]
			"Secret key is empty",
			// [LANG_MY]
			"Secret key is empty",
			// [LANG_ID]
			"Secret key is empty",
			// [LANG_VI]
			"Secret key is empty",
			// [LANG_MM]
			"\u101c\u103c\u103e\u102d\u102f\u1037\u101d\u103e\u1000\u103b key \u1000\u102d\u102f\u1021\u1001\u103b\u100a\u103a\u1038\u1014\u103e\u102e\u1038\u1016\u103c\u1005\u103a\u1015\u102b\u1010\u101a\u103a" };

	/**
	 * Message for an empty order id, id 79.
	 */
	private static final String[] WEBVIEW_ORDER_ID_IS_EMPTY = {
			// [LANG_EN]
			"Order id is empty",
			// [LANG_TH]
			"Order id is empty",
			// [LANG_MY]
			"Order id is empty",
			// [LANG_ID]
			"Order id is empty",
			// [LANG_VI]
			"Order id is empty",
			// [LANG_MM]
			"Order id is empty" };

	/**
	 * Message for an empty price, id 80.
	 */
	private static final String[] WEBVIEW_PRICE_IS_EMPTY = {
			// [LANG_EN]
			"Price is empty",
			// [LANG_TH]
			"Price is empty",
			// [LANG_MY]
			"Price is empty",
			// [LANG_ID]
			"Price is empty",
			// [LANG_VI]
			"Price is empty",
			// [LANG_MM]
			"Price is empty" };

	/**
	 * Message for an empty content value, id 81.
	 */
	private static final String[] WEBVIEW_CONTENT_IS_EMPTY = {
			// [LANG_EN]
			"Content is empty",
			// [LANG_TH]
			"Content is empty",
			// [LANG_MY]
			"Content is empty",
			// [LANG_ID]
			"Content is empty",
			// [LANG_VI]
			"Content is empty",
			// [LANG_MM]
			"Content is empty" };

	/**
	 * Message for an empty user id, id 82.
	 */
	private static final String[] WEBVIEW_USER_ID_IS_EMPTY = {
			// [LANG_EN]
			"User id is empty",
			// [LANG_TH]
			"User id is empty",
			// [LANG_MY]
			"User id is empty",
			// [LANG_ID]
			"User id is empty",
			// [LANG_VI]
			"User id is empty",
			// [LANG_MM]
			"User id is empty" };

	/**
	 * Message for a null channel, id 83. Every slot holds the same English sentence.
	 */
	private static final String[] WEBVIEW_CHANNEL_IS_EMPTY = {
			// [LANG_EN]
			"Channel must not be null.",
			// [LANG_TH]
			"Channel must not be null.",
			// [LANG_MY]
			"Channel must not be null.",
			// [LANG_ID]
			"Channel must not be null.",
			// [LANG_VI]
			"Channel must not be null.",
			// [LANG_MM]
			"Channel must not be null." };

	/**
	 * Message for an app that is not installed, id 84, the highest id in the table. Every slot
	 * holds the same text.
	 */
	private static final String[] LINEPAY_APP_NOT_INSTALL = {
			// [LANG_EN]
			"Line Application not install",
			// [LANG_TH]
			"Line Application not install",
			// [LANG_MY]
			"Line Application not install",
			// [LANG_ID]
			"Line Application not install",
			// [LANG_VI]
			"Line Application not install",
			// [LANG_MM]
			"Line Application not install" };

	/**
	 * Language used by every getString call until setLanguage replaces it, starting as EN. Being
	 * static, one setting applies to all code using this class, not to each caller separately.
	 */
	private static Language mLanguage = Language.EN;

	/**
	 * Maps each resource id to its six-slot array. It is filled once by the static block below and
	 * afterwards only read, by getString. The ids run without gaps from 0 to 84. Hashtable.put
	 * with an existing key replaces the old array, so every entry needs its own key.
	 */
	private static Hashtable<Integer, String[]> mStringResources = new Hashtable<Integer, String[]>();
	static {
		// Dialog texts, ids 0 to 8. put stores a reference to the array, so the table and the
		// fields point to the same objects.
		mStringResources.put(0, MOL_DIALOG_ASK_FOR_CLOSE);
		mStringResources.put(1, MOL_DIALOG_YES);
		mStringResources.put(2, MOL_DIALOG_NO);
		mStringResources.put(3, MOL_DIALOG_OK);
		mStringResources.put(4, MOL_DIALOG_CANCEL);
		mStringResources.put(5, MOL_DIALOG_PLEASE_WAIT);
		mStringResources.put(6, MOL_DIALOG_LOADING);
		mStringResources.put(7, MOL_DIALOG_CHECKING);
		mStringResources.put(8, MOL_DIALOG_TIMEOUT);
		// Service-result texts: success at id 9, errors at ids 10 to 19.
		mStringResources.put(9, MOL_API_SUCCESS);
		mStringResources.put(10, MOL_API_ERROR_NO_INTERNET_CONNECTION);
		mStringResources.put(11, MOL_API_ERROR_HTTP_RESPONSE_NOT_HTTP_OK);
		mStringResources.put(12, MOL_API_ERROR_USER_HAS_BEEN_BLOCKED);
		mStringResources.put(13, MOL_API_ERROR_USER_QUOTA_EXCEED);
		mStringResources.put(14, MOL_API_ERROR_USER_REQ_HAS_BEEN_DELAYED);
		mStringResources.put(15, MOL_API_ERROR_INVALID_KEYWORD);
		mStringResources.put(16, MOL_API_ERROR_GSM_NOT_ALLOWED);
		mStringResources.put(17, MOL_API_ERROR_REQUEST_SERIAL_FAIL);
		mStringResources.put(18, MOL_API_ERROR_MT_SUBMIT_INSUFFICIAL_BALANCE);
		mStringResources.put(19, MOL_API_ERROR_MT_SUBMIT_UNKNOWN_ERROR);

		// Prepaid-card texts, ids 20 to 52, in this order: hints and labels, warnings, result
		// codes, then messages for missing values.
		mStringResources.put(20, PREPAID_CARD_CARDNO_HINT);
		mStringResources.put(21, PREPAID_CARD_PINNO_HINT);
		mStringResources.put(22, PREPAID_CARD_TOPUP);
		mStringResources.put(23, PREPAID_CARD_12CALL);
		mStringResources.put(24, PREPAID_CARD_MOLPOINT);
		mStringResources.put(25, PREPAID_CARD_HAPPYDTAC);
		mStringResources.put(26, PREPAID_CARD_TRUEMONEY);
		mStringResources.put(27, PREPAID_CARD_WARNING_FILL_CARD_NO);
		mStringResources.put(28, PREPAID_CARD_WARNING_FILL_SERIAL_NO);
		mStringResources.put(29, PREPAID_CARD_WARNING_FILL_PIN_NO);
		mStringResources.put(30, PREPAID_CARD_WARNING_INVALID_PIN);
		mStringResources.put(31, PREPAID_CARD_WARNING_INVALID_SERIAL);
		mStringResources.put(32, PREPAID_CARD_API_CODE_000);
		mStringResources.put(33, PREPAID_CARD_API_ERROR_100);
		mStringResources.put(34, PREPAID_CARD_API_ERROR_101);
		mStringResources.put(35, PREPAID_CARD_API_ERROR_102);
		mStringResources.put(36, PREPAID_CARD_API_ERROR_103);
		mStringResources.put(37, PREPAID_CARD_API_ERROR_104);
		mStringResources.put(38, PREPAID_CARD_API_ERROR_105);
		mStringResources.put(39, PREPAID_CARD_API_ERROR_106);
		mStringResources.put(40, PREPAID_CARD_API_ERROR_107);
		mStringResources.put(41, PREPAID_CARD_API_ERROR_108);
		mStringResources.put(42, PREPAID_CARD_API_ERROR_109);
		mStringResources.put(43, PREPAID_CARD_MERCHANT_ID_IS_EMPTY);
		mStringResources.put(44, PREPAID_CARD_SECRET_KEY_IS_EMPTY);
		mStringResources.put(45, PREPAID_CARD_GAME_ID_IS_EMPTY);
		mStringResources.put(46, PREPAID_CARD_CUSTOMER_ID_IS_EMPTY);
		mStringResources.put(47, PREPAID_CARD_UNKNOWN_PREPAID_CARD);
		mStringResources.put(48, PREPAID_CARD_REF_ID_IS_EMPTY);
		mStringResources.put(49, PREPAID_CARD_BACK_URL_IS_EMPTY);
		mStringResources.put(50, PREPAID_CARD_CARD_NO_IS_EMPTY);
		mStringResources.put(51, PREPAID_CARD_SERIAL_NO_IS_EMPTY);
		mStringResources.put(52, PREPAID_CARD_PIN_NO_IS_EMPTY);

		// SMS-billing texts, ids 53 to 59.
		mStringResources.put(53, SMS_BILLING_PARTNER_ID_IS_EMPTY);
		mStringResources.put(54, SMS_BILLING_SECRET_KEY_IS_EMPTY);
		mStringResources.put(55, SMS_BILLING_PARTNER_TRANSACTION_ID_IS_EMPTY);
		mStringResources.put(56, SMS_BILLING_USER_ID_IS_EMPTY);
		mStringResources.put(57, SMS_BILLING_PRICE_ID_IS_EMPTY);
		mStringResources.put(58, SMS_BILLING_ERROR_SIMCARD_NOT_FOUND);
		mStringResources.put(59, SMS_BILLING_ERROR_INVALID_OPERATOR);

		// U-Point input checks and confirmation texts, ids 60 to 69.
		mStringResources.put(60, UPOINT_SERVICE_ID_IS_EMPTY);
		mStringResources.put(61, UPOINT_SECRET_KEY_IS_EMPTY);
		mStringResources.put(62, UPOINT_PARTNER_TRANSACTION_ID_IS_EMPTY);
		mStringResources.put(63, UPOINT_MSISDN_IS_EMPTY);
		mStringResources.put(64, UPOINT_OPERATOR_IS_EMPTY);
		mStringResources.put(65, UPOINT_AMOUNT_IS_EMPTY);
		mStringResources.put(66, UPOINT_ITEM_IS_EMPTY);
		mStringResources.put(67, UPOINT_CONFIRM_SEND_SMS);
		mStringResources.put(68, UPOINT_CONFIRM);
		mStringResources.put(69, UPOINT_CANCEL);

		// U-Point error texts, ids 70 to 74.
		mStringResources.put(70, UPOINT_ERROR_SEND_SMS_FAIL);
		mStringResources.put(71, UPOINT_ERROR_SIMCARD_NOT_FOUND);
		mStringResources.put(72, UPOINT_ERROR_INVALID_OPERATOR);
		mStringResources.put(73, UPOINT_ERROR_INVALID_PRICE);
		mStringResources.put(74, UPOINT_ERROR_INVALID_MOBILE_NUMBER);

		// U-Point mobile-number hint and next label, ids 75 and 76.
		mStringResources.put(75, UPOINT_MSISDN_HINT);
		mStringResources.put(76, UPOINT_NEXT);

		// Web-view input checks, ids 77 to 83.
		mStringResources.put(77, WEBVIEW_SERVICE_ID_IS_EMPTY);
		mStringResources.put(78, WEBVIEW_SECRET_KEY_IS_EMPTY);
		mStringResources.put(79, WEBVIEW_ORDER_ID_IS_EMPTY);
		mStringResources.put(80, WEBVIEW_PRICE_IS_EMPTY);
		mStringResources.put(81, WEBVIEW_CONTENT_IS_EMPTY);
		mStringResources.put(82, WEBVIEW_USER_ID_IS_EMPTY);
		mStringResources.put(83, WEBVIEW_CHANNEL_IS_EMPTY);
		// Id 84 is the highest key, so the table holds 85 entries.
		mStringResources.put(84, LINEPAY_APP_NOT_INSTALL);


	}

	/**
	 * Sets the language for all later lookups by any caller. It is protected in a final class, so
	 * only code in this package can reach it.
	 */
	protected static final void setLanguage(Language pLanguage) {
		// A null argument is ignored and the previous language stays. Since the field starts as EN
		// and is only ever assigned non-null values here, getString never reads a null language.
		if( pLanguage != null) {
			// The new value replaces the old one for every caller at once, including code that
			// fetches texts later without having set the language itself.
			mLanguage = pLanguage;
		}
	}

	/**
	 * Returns the current language, which is EN if setLanguage has never received a non-null
	 * value.
	 */
	public static final Language getLanguage() {
		return mLanguage;
	}

	/**
	 * Returns the text for resourceId in the current language. Precondition: resourceId must be a
	 * key of the table, 0 to 84. Any other id makes get return null, and the index step then
	 * throws NullPointerException. Example: with a language whose getLanguageId() is 4,
	 * getString(76) returns the fifth element of UPOINT_NEXT, the entry under the LANG_VI tag.
	 */
	public static final String getString(int resourceId) {
		// The language id is used directly as the array index, so it must be 0 to 5. A larger
		// value throws ArrayIndexOutOfBoundsException. The result is the stored String itself,
		// with any tokens, spaces or dots exactly as written in the array.
		return mStringResources.get(resourceId)[mLanguage.getLanguageId()];
	}
}
