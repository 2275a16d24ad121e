/* Stand-in for the native library "scanner" that ScannerApp loads: the app declares no native
   method, so the library only has to exist for System.loadLibrary. */
void scanner_stub(void) {}
