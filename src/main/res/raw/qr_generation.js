// getBarcode(params): the betslip's QR text, one field per part of the parameters, joined with "^@"
function getBarcode(params) {
    var p = typeof params === 'string' ? JSON.parse(params) : params;
    var fields = [p.uuid, p.qrid];
    var events = p.events || [];
    for (var i = 0; i < events.length; i++) {
        var e = events[i];
        var f = [e.code, e.markCode, e.isNormal ? 1 : 0, e.isStandard ? 1 : 0];
        if (e.isPlayable !== undefined) {
            f.push(e.isPlayable ? 1 : 0);
        }
        fields.push('E' + f.join(','));
    }
    fields.push('S' + (p.systems || []).join(','));
    fields.push('M' + (p.multipliers || []).join(','));
    return fields.join('^@');
}
