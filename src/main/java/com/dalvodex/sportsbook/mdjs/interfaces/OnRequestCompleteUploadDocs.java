/*
 * Callback contract for a document upload, delivering an UploadDocsResponse on success, an
 * ErrorResponse on error, or failure text.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UploadDocsResponse;

public interface OnRequestCompleteUploadDocs {
    void success(UploadDocsResponse uploadDocsResponse);
    void error(ErrorResponse uploadDocsError);
    void failed(String whatHappened);
}
