/*
 * Empty interface that NoteDaoImpl implements; it declares no methods.
 */
package app.data.note;

public interface NoteDao {
}
