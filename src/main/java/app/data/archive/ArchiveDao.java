/*
 * Empty interface that ArchiveDaoImpl implements; it declares no methods.
 */
package app.data.archive;

public interface ArchiveDao {
}
