/*
 * Bounds-checked lookups into the CharMaps tables; inputs at or past each limit return zero
 * instead of indexing.
 */
package util.json;

public abstract class CharTables {
  public final static byte charToByte(char ch){
  	if(ch < '~'){
  		return CharMaps.CHAR_TO_BYTE[ch];
    }
    return 0;  	
  }
  
  public final static char indexToChar(int index){
  	if(index < 'u'){
      return CharMaps.INDEX_TO_CHAR[index];
    }    
    return 0;  	
  }
}
