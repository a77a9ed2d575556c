/*
 * Callback contract for a voucher request, reporting a PrepaidVoucherResponse on success, an
 * ErrorResponse on error, or a text message on failure.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PrepaidVoucherResponse;

public interface OnRequestCompletePrepaiVoucher {
    void success(PrepaidVoucherResponse txtVouchers);
    void error(ErrorResponse error);
    void failed(String whatHappened);
}
