function getBarcode(params) { return ""; }
