/*
 * The server's class constants interface; its stub exists, and no caller reads any constant.
 */
package oracle.express.idl.ExpressMdmModule;

public interface MdmClassConstants
{
}
