// Stands in for the crash reporter's data encoder (writes a report object as text).
package encoders;

import java.io.IOException;
import java.io.Writer;

public interface ReportEncoder {
    void encode(Object value, Writer writer) throws IOException;
}
