/*
 * Wraps another Reader and copies every character it reads into a fixed local file, which is
 * opened and truncated when the reader is constructed. Reads pass straight through to the wrapped
 * reader, and the copy is skipped if the file could not be opened. close shuts the copy before the
 * wrapped reader.
 */
package oracle.olapi.metadata;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

/**
 * Class used basically to decorate an existing reader, with the guaranty
 * that the contents read will be written to a local file for later perusal.
 * File name has been hardcoded, and will get overwritten with every new
 * instance.
 */
class DumpReader extends Reader {
  private Writer xmlOut;
  private Reader reader;

  public DumpReader(Reader r) {
    reader = r;
    try {
      xmlOut = new BufferedWriter(new FileWriter("/users/example/result.txt"));
    }
    catch (IOException ioe) {}
  }

  public void close() throws IOException {
    try {
      if (xmlOut != null)
        xmlOut.close();
    }
    catch (IOException ioe) {}
    reader.close();
  }

  public int read(char cbuf[], int off, int len) throws IOException {
    int r = reader.read(cbuf, off, len);
    // Only a positive count is copied, so an end-of-stream -1 or a zero-length read writes
    // nothing.
    if (xmlOut != null && r > 0) {
      xmlOut.write(cbuf, off, r);
    }
    return r;
  }
}
