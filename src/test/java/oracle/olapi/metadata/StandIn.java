/*
 * Test helper: opens the library on the stand-in server, at a server version and on a catalog
 * file (the sample catalog or a small one a test writes), and records the OLAPI log's messages.
 */
package oracle.olapi.metadata;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.jdbc.OracleConnection;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;

public final class StandIn
{
  public static final String CATALOG = "stubs/olapserver/catalog.xml";
  public static final String V9201 = "ORAOLAP9.2.0.1.0";
  public static final String V9202 = "ORAOLAP9.2.0.2.0";
  public static final String V9204 = "ORAOLAP9.2.0.4.0";

  private static final Logger LOG = Logger.getLogger("oracle.olapi");

  private StandIn()
  {
  }

  public static MdmMetadataProvider open(String version)
  {
    return open(version, CATALOG);
  }

  public static MdmMetadataProvider open(String version, String catalog)
  {
    return new MdmMetadataProvider(dataProvider(version, catalog));
  }

  public static ExpressDataProvider dataProvider(String version, String catalog)
  {
    return new ExpressDataProvider(new OracleConnection(version, catalog));
  }

  /** Writes a catalog holding the given object elements and returns its path. */
  public static String catalog(String objects) throws IOException
  {
    File file = File.createTempFile("catalog", ".xml");
    file.deleteOnExit();
    rewrite(file.getPath(), objects);
    return file.getPath();
  }

  public static void rewrite(String path, String objects) throws IOException
  {
    Files.write(new File(path).toPath(),
                ("<MdmMetadata>" + objects + "</MdmMetadata>").getBytes(StandardCharsets.UTF_8));
  }

  /** Starts recording the OLAPI log's messages into the returned list. */
  public static List<String> recordLog()
  {
    final List<String> messages = new ArrayList<String>();
    for (Handler old : LOG.getHandlers())
      LOG.removeHandler(old);
    LOG.setLevel(Level.FINE);
    LOG.addHandler(new Handler()
    {
      public void publish(LogRecord record)
      {
        messages.add(record.getMessage());
      }

      public void flush()
      {
      }

      public void close()
      {
      }
    });
    return messages;
  }

  /** Counts the messages that start with the given text. */
  public static int count(List<String> messages, String start)
  {
    int n = 0;
    for (String message : messages)
      if (message.startsWith(start))
        n++;
    return n;
  }
}
