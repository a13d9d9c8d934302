package app.io;

import java.io.IOException;

/**
 * Thrown when saved state names a version the reader does not know.
 */
public class UnknownVersionException extends IOException
{
}
