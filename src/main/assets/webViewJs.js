// Injected after each page loads: scales wide images to the screen.
(function () {
  var images = document.getElementsByTagName('img');
  for (var i = 0; i < images.length; i++) {
    images[i].style.maxWidth = '100%';
    images[i].style.height = 'auto';
  }
})();
