package com.miromex.customarrow;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

//setting a lore line that does not exist yet creates empty lore lines before the entered line


public final class LoreEditor {
    
    private static ItemStack setLoreLine(ItemStack item, int newline, String newlore, boolean removeEmptyLines)
    {        
        
        newlore = ChatUtil.translateAmpersandCodes(newlore, false);
       
        int maxline = newline; //number of lines to write
        ItemMeta meta = item.getItemMeta(); //get item properties (name and lore)  
      

        //calculate number of lines
        if (meta.hasLore())
        {
            if (newline < meta.getLore().size())
                maxline = meta.getLore().size();
        }
        
        List<String> lores = new ArrayList<>(); 

        //add lore lines until max line is reached
        for (int i = 0; i < maxline; i++)
        {
            if (i == newline-1)
            {
                lores.add(newlore);
            }
            else
            {
                if (meta.hasLore())
                {
                    if (i < meta.getLore().size())
                    {
                        lores.add(meta.getLore().get(i));
                    }
                    else
                    {
                       lores.add(""); 
                    }
                }
                else
                {
                    lores.add("");
                }
            }
        }
        //set the modified lore, in order
        meta.setLore(lores);
        
        //if remove empty lines is enabled, trim
        if (removeEmptyLines)
        {
            meta = trimEmptyLore(meta);
        }
        
        //set item properties
        item.setItemMeta(meta);
        //finish
        return item;
    }
    
    private static ItemStack insertLoreLine(ItemStack item, int newline, String newlore, boolean removeEmptyLines)
    {
        newlore = ChatUtil.translateAmpersandCodes(newlore, false);
             
        int maxline = newline; //number of lines to write
        ItemMeta meta = item.getItemMeta(); //get item properties (name and lore)  
      

        //calculate number of lines
        if (meta.hasLore())
        {
            if (newline < meta.getLore().size())
                maxline = meta.getLore().size();
            
            maxline++; //add an additional line to fit new lore line
        }
        
        List<String> lores = new ArrayList<>(); 

        //add lore lines until max line is reached
        for (int i = 0; i < maxline; i++)
        {
            if (i == newline-1)
            {
                lores.add(newlore);
            }
            else
            {
                if (meta.hasLore())
                {
                    if (i <= meta.getLore().size())
                    {
                        //before the line
                        if (i < newline-1)
                        {
                            if (i < meta.getLore().size())
                            {
                                lores.add(meta.getLore().get(i));
                            }
                            else
                            {
                                lores.add("");
                            }
                        }
                        else
                        {
                            if (i < meta.getLore().size()+1)
                            {
                                lores.add(meta.getLore().get(i-1));
                            }
                            else
                            {
                                lores.add("");
                            }                            
                        }
                    }
                    else
                    {
                        lores.add("");
                    }                 
                }
                else
                {
                    lores.add("");
                }
                
            }
        }
        
        //set the modified lore, in order
        meta.setLore(lores);
        
        //if remove empty lines is enabled, trim
        if (removeEmptyLines)
        {
            meta = trimEmptyLore(meta);
        }
        
        //set item properties
        item.setItemMeta(meta);
        //finish
        return item;
    }
    
    private static ItemStack appendLore(ItemStack item, String newlore)
    {
        newlore = ChatUtil.translateAmpersandCodes(newlore, false);
             
        ItemMeta meta = item.getItemMeta(); //get item properties (name and lore)  
        
        int newline = 1;
      
        //calculate number of lines
        if (meta.hasLore())
        {
            newline = newline + meta.getLore().size();
        }
        
        
        List<String> lores = new ArrayList<>(); 

        if (meta.hasLore())
        {
            //add lore lines until max line is reached
            for (int i = 0; i < newline; i++)
            {

                if (i == newline-1)
                {
                    lores.add(i, newlore);
                }
                else
                {
                    lores.add(i, meta.getLore().get(i));
                }
            }
        }
        else
        {
            lores.add(newlore);
        }
        //set the modified lore, in order
        meta.setLore(lores);
                
        //set item properties
        item.setItemMeta(meta);
        //finish
        return item;
    }
    
    private static ItemStack removeLoreLine(ItemStack item, int removeline, boolean removeEmptyLines)
    {       
        ItemMeta meta = item.getItemMeta(); //get item properties (name and lore)  
        if (!meta.hasLore() || removeline < 1 || removeline > meta.getLore().size()) return item;

        List<String> lores = new ArrayList<>();         

        for (String lore : item.getItemMeta().getLore()) {
            lores.add(lore);
        }

        lores.remove(removeline-1);
                
        meta.setLore(lores);
        
        //if remove empty lines is enabled, trim
        if (removeEmptyLines)
        {
            meta = trimEmptyLore(meta);
        }
        
        //set item properties
        item.setItemMeta(meta);
        //finish
        return item;
    }
    
    private static ItemMeta trimEmptyLore(ItemMeta meta)
    {
        if (!meta.hasLore())
        {
            return meta;
        }
        else
        {
           
            int lastLore = -1;
            
            List<String> lores = new ArrayList<>();

            for (int i = 0; i < meta.getLore().size(); i++)
            {
                lores.add(meta.getLore().get(i));
                if (!meta.getLore().get(i).equalsIgnoreCase(""))
                {
                    lastLore = i;
                }
            }
            //reset the list
            lores.clear();
            //limit iterations to the last lore that is not empty
            for (int i = 0; i <= lastLore; i++)
            {
                lores.add(meta.getLore().get(i));
            }
            
            meta.setLore(lores); 
            return meta;
        }
    }
    
}
