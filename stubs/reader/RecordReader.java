// Stand-in for a library function interface that reads a record's value.
package reader;

import model.Record;

public interface RecordReader {
    Object _UnsafePipeFunctions(Record record);
}
