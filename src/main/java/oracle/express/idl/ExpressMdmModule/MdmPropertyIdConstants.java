/*
 * The server's property ID constants interface; its stub exists, and no caller reads any constant.
 */
package oracle.express.idl.ExpressMdmModule;

public interface MdmPropertyIdConstants
{
}
